/*
 * Keeps one dirty bit mask that is guarded by the binding's own monitor. setViewModel and
 * invalidateAll raise bits and ask for a rebind. executeBindings takes and clears the mask under
 * the lock, then reads the view model outside the lock and pushes its values to the root
 * LinearLayout, the ImageView and the TextView. The binding registers no observable fields, so
 * fresh values arrive only through a new view model or invalidateAll.
 */
package com.tortevo.mobile.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds widget_gym_ranking_profile_view: one avatar of the gym ranking widget, by picture or initials (or the count of the others).
public class WidgetGymRankingProfileViewBindingImpl extends WidgetGymRankingProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty: each of the three views is reached through its binding tag, and
        // none is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetGymRankingProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots in the bindings array: index 0 is the root layout, 1 the image
        // and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetGymRankingProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view gets this
        // instance back.
        setRootTag(root);
        // Raises the first-bind bit, so the first executeBindings writes every view even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. 0x2 on its own is enough because executeBindings
                // tests 0x1 and 0x2 together as one group.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id recognised. Any other id leaves the binding unchanged and
        // returns false.
        if (com.tortevo.mobile.activity.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Like 0x2 from invalidateAll, it alone is
            // enough to make executeBindings rewrite all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.activity.BR.viewModel);
        // requestRebind schedules the pass instead of running it now, so several setter calls in a
        // row lead to a single bind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock, so a change that arrives during this pass
            // raises a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelText = null;
        boolean viewModelIsIconVisible = false;
        boolean viewModelIsVisible = false;

        // Either bit triggers the full update. With a null view model the defaults are passed:
        // false for both flags, and null for the url and the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.iconUrl
                viewModelIconUrl = viewModel.getIconUrl();
                // read viewModel.text
                viewModelText = viewModel.getText();
                // read viewModel.isIconVisible()
                viewModelIsIconVisible = viewModel.isIconVisible();
                // read viewModel.isVisible()
                viewModelIsVisible = viewModel.isVisible();
            }
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView0, viewModelIsVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.mboundView1, viewModelIconUrl, viewModelIsIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
            // The text view gets the inverse of isIconVisible while displayAvatar gets the flag
            // itself. A null model therefore leaves the text view with visible(true).
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView2, !viewModelIsIconVisible);
        }
    }
}
