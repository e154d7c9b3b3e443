/*
 * Turns variable changes into view updates in batched passes driven by a bit mask. Each setter
 * stores its value, sets a bit under the lock and asks ViewDataBinding for a rebind.
 * executeBindings later takes and clears the mask. It reattaches the click lambdas when the
 * listener or first-bind bit is set, and rewrites the texts and the button's visibility when the
 * view-model or first-bind bit is set. The other views are only located to fill the base class's
 * fields.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener;
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel;

// Binds activity_advanced_workouts_finish: the date and time texts and the save-as-template button's visibility
// from the view model; the date, time, save and save-as-template clicks to the listener.
public class ActivityAdvancedWorkoutsFinishBindingImpl extends ActivityAdvancedWorkoutsFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // entry, so the ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_points, 1);
        sViewsWithIds.put(R.id.calories, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.status_bar_guideline, 6);
        sViewsWithIds.put(R.id.calories_progress, 7);
        sViewsWithIds.put(R.id.calories_hint, 8);
        sViewsWithIds.put(R.id.activity_points_progress, 9);
        sViewsWithIds.put(R.id.stats_values_flow, 10);
        sViewsWithIds.put(R.id.finish_button, 11);
        sViewsWithIds.put(R.id.save_template_button, 12);
    }
    // 0x1 listener, 0x2 view model, 0x4 first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdvancedWorkoutsFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedWorkoutsFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.tortevo.mobile.advanced_workouts.finish.widget.WorkoutsCircularProgressView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Cuts the all-ones start value down to the first-bind bit 0x4 and schedules a pass; 0x4 &
        // 0x5 and 0x4 & 0x6 are both non-zero, so both blocks run even while both variables are
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued; executeBindings zeroes the mask, so this turns
            // false after each pass until a setter or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, leaving all state unchanged.
        if (com.tortevo.mobile.advanced_workouts.BR.listener == variableId) {
            setListener((IAdvancedWorkoutsFinishActionsListener) variable);
        }
        else if (com.tortevo.mobile.advanced_workouts.BR.viewModel == variableId) {
            setViewModel((FinishExercisesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * The field is stored before the bit is set, so a pass that sees 0x1 also reads the new
     * listener.
     */
    public void setListener(@Nullable IAdvancedWorkoutsFinishActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FinishExercisesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.advanced_workouts.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false: with zero observable fields nothing is registered, so no field change can mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under one lock means a setter that runs while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a final local so each lambda calls the listener of this pass; a later
        // setListener installs new lambdas rather than redirecting these.
        final IAdvancedWorkoutsFinishActionsListener listener = mListener;
        FinishExercisesViewModel viewModel = mViewModel;
        // 0x5 is the listener bit or the first-bind bit: a mask of 0x2 from setViewModel alone
        // skips this block and keeps the current handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dateText.setOnClickListener(listener == null ? null : v -> listener.onDateFieldSelected());
            this.timeText.setOnClickListener(listener == null ? null : v -> listener.onTimeFieldSelected());
            this.finishButton.setOnClickListener(listener == null ? null : v -> listener.onFinishWorkout());
            this.saveTemplateButton.setOnClickListener(listener == null ? null : v -> listener.onFinishAndSaveTemplate());
        }
        // 0x6 is the view-model bit or the first-bind bit, so a mask of 0x1 leaves the texts
        // untouched; changing dateText on the same view model object shows nothing until
        // setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dateText.setText(viewModel == null ? null : viewModel.dateText);
            this.timeText.setText(viewModel == null ? null : viewModel.timeText);
            // GONE, taking no layout space, unless the view model is non-null and its flag is
            // true.
            this.saveTemplateButton.setVisibility(viewModel != null && viewModel.isSaveTemplateVisible ? View.VISIBLE : View.GONE);
        }
    }
}
