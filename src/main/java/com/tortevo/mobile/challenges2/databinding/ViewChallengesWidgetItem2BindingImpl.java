/*
 * Fills a challenge card from a ChallengesWidgetItemViewModel whenever dirty bits are pending. The
 * constructor maps the card's views by id, then marks the whole card dirty. setViewModel raises
 * bit 0x1 and asks for a rebind. executeBindings takes and clears the bits under the lock. It then
 * either blanks every view, when the view model is null, or fills every view from the view model's
 * getters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_challenges_widget_item_2: a challenge card (picture, name, description, time, activity type, joined
// badge) from its viewModel.
public class ViewChallengesWidgetItem2BindingImpl extends ViewChallengesWidgetItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, which
        // is why the constructor asks for 7 slots.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.image, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.name, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.description, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.time_label, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.activity_type, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.joined, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewChallengesWidgetItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChallengesWidgetItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields; nothing here is observed, so onFieldChange never
        // causes a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so it is not taken for a view still waiting to be bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the view model's or the first-bind one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false and leaves
        // the card untouched.
        if (com.tortevo.mobile.challenges2.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take the bits, so a change made
            // during a bind leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.challenges2.BR.viewModel);
        // Only schedules executeBindings; the views change on that pass, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one step; a setViewModel that runs after this sets 0x1 again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.challenges2.presentation.widget.viewmodel.ChallengesWidgetItemViewModel viewModel = mViewModel;
        // A null view model blanks the card. For example, setViewModel(null) leaves the bits at
        // 0x1, which lands here: the image drawable is cleared, all four texts are set to null,
        // the activity icon is removed and the joined badge is hidden.
        if ((dirtyFlags & 0x3L) != 0 && viewModel == null) {
            this.image.setImageDrawable(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityType, null);
            this.activityType.setCompoundDrawablesRelativeWithIntrinsicBounds((android.graphics.drawable.Drawable) null, null, null, null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.joined, false);
        }
        // Otherwise every view is filled from the view model, including the activity type icon at
        // the text's start side and the joined badge, shown only when isJoined is true.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModel.getImageUrl(), viewModel.getImageStub());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModel.getDescription());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, viewModel.getTimeLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityType, viewModel.getActivityTypeTitle());
            this.activityType.setCompoundDrawablesRelativeWithIntrinsicBounds(viewModel.getActivityTypeIcon(), null, null, null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.joined, viewModel.isJoined());
        }
    }
}
