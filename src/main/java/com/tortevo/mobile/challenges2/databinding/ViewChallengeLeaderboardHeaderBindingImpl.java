/*
 * Pushes a LeaderboardHeaderViewModel into the header's text views and progress bar. Setting the
 * view model marks bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock. It either copies label, value, progress, visibility, rank and quote from the
 * view model or, for null, blanks them. No fields are observed, so the views change only when a
 * view model is set or the binding is invalidated.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_challenge_leaderboard_header: the member's initials, value, progress (shown only when showProgress),
// rank and motivation from its viewModel.
public class ViewChallengeLeaderboardHeaderBindingImpl extends ViewChallengeLeaderboardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 6 are the child views the superclass receives; 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.abbreviation, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.image, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.value, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.header_progress, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.rank, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.motivational_quote, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven slots: the root plus the six views with ids.
     */
    public ViewChallengeLeaderboardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChallengeLeaderboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags to the first-bind bit, so the first executeBindings writes every view
        // and blanks them if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-bind bit; 0x1 is the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortevo.mobile.challenges2.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.challenges2.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardHeaderViewModel viewModel = mViewModel;
        // The 0x3 mask matches either the view model bit or the first-bind bit; when neither is
        // set, the views keep what they already show. For example, after setViewModel with a view
        // model whose progress is 40, the bar is set to 40 and then shown or hidden according to
        // getShowProgress.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abbreviation, viewModel.getLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModel.getValue());
            // Progress is set whether or not the bar is visible, so the bar already holds the
            // value when showProgress makes it visible.
            this.headerProgress.setProgress(viewModel.getProgress());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.headerProgress, viewModel.getShowProgress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, viewModel.getRank());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationalQuote, viewModel.getMotivationalQuote());
        } else if ((dirtyFlags & 0x3L) != 0) {
            // A null view model blanks every text, resets progress to 0 and hides the bar, so no
            // value from an earlier view model remains.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abbreviation, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, null);
            this.headerProgress.setProgress(0);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.headerProgress, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationalQuote, null);
        }
    }
}
