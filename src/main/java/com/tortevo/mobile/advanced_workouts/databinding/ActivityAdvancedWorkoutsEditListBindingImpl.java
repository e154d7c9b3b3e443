/*
 * Concrete binding that maps six view slots, the root by position and the five views with ids in
 * slots 1 to 5, and wires the two buttons to the listener. Each setter records a dirty bit and
 * requests a rebind. executeBindings takes the bits and, when the listener or the first bind is
 * pending, sets the click handlers of both buttons. It reads only the listener, so setting the
 * view model marks bit 0x2 without changing any view.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_advanced_workouts_edit_list: maps its views and keeps its variables; the layout has no expressions.
public class ActivityAdvancedWorkoutsEditListBindingImpl extends ActivityAdvancedWorkoutsEditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: button_container 1, progress 2,
        // recyclerView 3, add_exercises_button 4 and complete_workout_button 5.
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.button_container, 1);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.progress, 2);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.recyclerView, 3);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.add_exercises_button, 4);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.complete_workout_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdvancedWorkoutsEditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0 and the five views with ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedWorkoutsEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        // Starts with the first-bind bit set, so the first pass sets the button handlers even if
        // no listener has been given yet; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the first-bind bit 0x4, which the test in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        if (com.tortevo.mobile.advanced_workouts.BR.listener == variableId) {
            setListener((com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener) variable);
        }
        else if (com.tortevo.mobile.advanced_workouts.BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.track.viewmodel.EditExercisesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 marks the listener; together with the first-bind bit 0x4 it forms the 0x5 test
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.track.viewmodel.EditExercisesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is outside the 0x5 test, so a new view model alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.viewModel);
        // Requests a rebind; several calls in a row are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (the count is 0), there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a final local so the click lambdas capture this listener, not whatever the
        // field holds later.
        final com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener listener = mListener;
        // For example, setListener leaves bits 0x1, 0x1 & 0x5 is nonzero, and both buttons get
        // handlers that call that listener; setting the listener to null clears both handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.addExercisesButton.setOnClickListener(listener == null ? null : v -> listener.onAddMoreExercises());
            this.completeWorkoutButton.setOnClickListener(listener == null ? null : v -> listener.onCompleteWorkout());
        }
    }
}
