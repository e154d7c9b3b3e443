/*
 * Binds a workout details screen's views to a WorkoutDetailsViewModel and a
 * WorkoutDetailsActionsListener. The constructor finds the views through mapBindings, wires two
 * click callbacks and calls invalidateAll, which requests the first bind. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags: 0x1 for the listener, 0x2 for the view
 * model and 0x4 for everything. executeBindings later takes and clears those bits and pushes view
 * model values into the text views, visibility groups and icon. Button clicks go through
 * _internalCallbackOnClick, which reads whatever listener is current at click time.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

public class WorkoutDetailsActivityBindingImpl extends WorkoutDetailsActivityBinding implements com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_holder, 13);
        sViewsWithIds.put(R.id.stats_background, 14);
        sViewsWithIds.put(R.id.calories_hint, 15);
        sViewsWithIds.put(R.id.duration_hint, 16);
        sViewsWithIds.put(R.id.distance_hint, 17);
        sViewsWithIds.put(R.id.stats_top_barrier, 18);
        sViewsWithIds.put(R.id.stats_bottom_barrier, 19);
        sViewsWithIds.put(R.id.start_barrier, 20);
        sViewsWithIds.put(R.id.end_barrier, 21);
        sViewsWithIds.put(R.id.exercise_list, 22);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). The starting value of -1 is replaced by
     * 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TortevoButton2 repeatButton;
    @NonNull
    private final TortevoButton2 saveAsTemplateButton;
    /**
     * These carry source ids 1 and 2, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public WorkoutDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index ties one view to one superclass field, so changing an index on only one
        // side casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonContainer.setTag(null);
        this.calorieGroup.setTag(null);
        this.calories.setTag(null);
        this.distance.setTag(null);
        this.distanceGroup.setTag(null);
        this.duration.setTag(null);
        this.durationGroup.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.repeatButton = (TortevoButton2) bindings[11];
        this.repeatButton.setTag(null);
        this.saveAsTemplateButton = (TortevoButton2) bindings[12];
        this.saveAsTemplateButton.setTag(null);
        this.workoutDate.setTag(null);
        this.workoutName.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tortevo.mobile.advanced_workouts.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which installs the insets handlers and click listeners
        // and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone passes both the 0x4 and 0x6 tests in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from setListener also counts as pending, even though no view update depends
            // on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any other id; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, because clicks read mListener when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every getter of the view model. Changes inside
            // the same view model show only after this setter or invalidateAll runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the superclass was given a count of 0, so this never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeString = null;
        com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel viewModel = mViewModel;
        java.lang.String workoutDate = null;
        java.lang.String distanceString = null;
        android.graphics.drawable.Drawable icon = null;
        java.lang.String caloriesString = null;
        java.lang.String workoutName = null;
        boolean viewModelIsEmptyMTimeString = false;
        boolean viewModelIsEmptyMDistanceString = false;
        boolean viewModelIsEmptyMCaloriesString = false;
        boolean viewModelIsEmptyMTimeStringViewVisibleViewGoneTrueViewVisibleViewGone = false;
        boolean viewModelIsEmptyMDistanceStringViewVisibleViewGoneTrueViewVisibleViewGone = false;
        boolean viewModelIsEmptyMCaloriesStringViewVisibleViewGoneTrueViewVisibleViewGone = false;

        // Mask 0x6 means bit 0x2 or bit 0x4. Example: after setViewModel only 0x2 is set, so 0x2 &
        // 0x6 = 0x2 and the values are reread, while the 0x4 block below is skipped. With a null
        // view model every string and the icon stay null and are still applied.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeString
                    timeString = viewModel.getTimeString();
                    // read viewModel.workoutDate
                    workoutDate = viewModel.getWorkoutDate();
                    // read viewModel.distanceString
                    distanceString = viewModel.getDistanceString();
                    // read viewModel.icon
                    icon = viewModel.getIcon();
                    // read viewModel.caloriesString
                    caloriesString = viewModel.getCaloriesString();
                    // read viewModel.workoutName
                    workoutName = viewModel.getWorkoutName();
                }


                // read TextUtils.isEmpty(viewModel.timeString)
                viewModelIsEmptyMTimeString = com.tortevo.mobile.core.util.TextUtils.isEmpty(timeString);
                // read TextUtils.isEmpty(viewModel.distanceString)
                viewModelIsEmptyMDistanceString = com.tortevo.mobile.core.util.TextUtils.isEmpty(distanceString);
                // read TextUtils.isEmpty(viewModel.caloriesString)
                viewModelIsEmptyMCaloriesString = com.tortevo.mobile.core.util.TextUtils.isEmpty(caloriesString);


                // read !TextUtils.isEmpty(viewModel.timeString)
                viewModelIsEmptyMTimeStringViewVisibleViewGoneTrueViewVisibleViewGone = !viewModelIsEmptyMTimeString;
                // read !TextUtils.isEmpty(viewModel.distanceString)
                viewModelIsEmptyMDistanceStringViewVisibleViewGoneTrueViewVisibleViewGone = !viewModelIsEmptyMDistanceString;
                // read !TextUtils.isEmpty(viewModel.caloriesString)
                viewModelIsEmptyMCaloriesStringViewVisibleViewGoneTrueViewVisibleViewGone = !viewModelIsEmptyMCaloriesString;
        }
        // Runs only for bit 0x4, meaning the constructor's first pass or a later invalidateAll.
        // These calls use no variable, so a setter alone never repeats them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets( this.buttonContainer, false, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler( this.mboundView1, true);
            // The buttons get their callbacks once, yet the listener behind them can still change
            // because it is read on each click.
            this.repeatButton.setOnClickListener(mCallback2);
            this.saveAsTemplateButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each group is passed true when its string is not empty by TextUtils.isEmpty, for
            // example when caloriesString has text.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.calorieGroup, viewModelIsEmptyMCaloriesStringViewVisibleViewGoneTrueViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calories, caloriesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceString);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.distanceGroup, viewModelIsEmptyMDistanceStringViewVisibleViewGoneTrueViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, timeString);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.durationGroup, viewModelIsEmptyMTimeStringViewVisibleViewGoneTrueViewVisibleViewGone);
            // The tint is resolved from the ImageView's own resources on each pass and handed with
            // the icon to displayIconResource.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResource(this.mboundView2, icon, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.dark_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutDate, workoutDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutName, workoutName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener listener = mListener;



        // listener was copied into a local so a concurrent setListener(null) cannot clear it
        // between the null check and the call. Source 1 comes from repeatButton's callback and 2
        // from saveAsTemplateButton's.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                // A click with no listener set does nothing.
                if (listenerJavaLangObjectNull) {


                    listener.onRepeatClicked();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSaveAsTemplateClicked();
                }
                break;
            }
        }
    }
}
