/*
 * Fills a grouped-workout row from a WorkoutViewModel. The ImageView gets the icon, and four text
 * views get the workout name, the exercises text, the calories text and the activity points text,
 * with the last two paired with the model's show flags. setViewModel sets bit 0x1 and asks for a
 * rebind, and executeBindings then reads every getter once and writes the values into the views.
 * All six views are found through binding tags, which is why sViewsWithIds is left empty.
 */
package com.tortevo.mobile.club_feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_grouped_workout: the workout's icon, name, exercises, and its calories and activity points when it has them.
public class ViewGroupedWorkoutBindingImpl extends ViewGroupedWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGroupedWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the bound children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGroupedWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone forces a full pass even
                // when no view model is set.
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
        // Other ids return false, and a value that is not a WorkoutViewModel throws
        // ClassCastException.
        if (com.tortevo.mobile.club_feed.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.club_feed.BR.viewModel);
        // This schedules executeBindings, which picks up bit 0x1 and reads the new model.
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
            // Flags are copied and cleared under the lock, so a setViewModel running meanwhile
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read only here. Nothing observes the model, so a change inside it shows only
        // after setViewModel or invalidateAll.
        com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel viewModel = mViewModel;
        // These are the defaults for a null model: no icon, null texts and both show flags false.
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelWorkoutName = null;
        java.lang.String viewModelExercisesText = null;
        java.lang.String viewModelCaloriesText = null;
        boolean viewModelShouldShowCalories = false;
        java.lang.String viewModelActivityPointsText = null;
        boolean viewModelShouldShowActivityPoints = false;

        // Example: right after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so all seven
        // values are read. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model keeps the defaults, so binding null clears the row instead of throwing.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.workoutName
                viewModelWorkoutName = viewModel.getWorkoutName();
                // read viewModel.exercisesText
                viewModelExercisesText = viewModel.getExercisesText();
                // read viewModel.caloriesText
                viewModelCaloriesText = viewModel.getCaloriesText();
                // read viewModel.shouldShowCalories
                viewModelShouldShowCalories = viewModel.getShouldShowCalories();
                // read viewModel.activityPointsText
                viewModelActivityPointsText = viewModel.getActivityPointsText();
                // read viewModel.shouldShowActivityPoints
                viewModelShouldShowActivityPoints = viewModel.getShouldShowActivityPoints();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWorkoutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExercisesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCaloriesText);
            // The calories text is written even when its flag is false, and the flag goes to
            // CustomBindingsAdapter.visible for the same view. Activity points below follow the
            // same pairing.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, viewModelShouldShowCalories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActivityPointsText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView5, viewModelShouldShowActivityPoints);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): invalidate all
