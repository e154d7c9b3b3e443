/*
 * Pulls the root LinearLayout and four buttons out of the inflated tree by slot. It keeps a
 * one-bit dirty mask that only invalidateAll sets and executeBindings clears. With no variables,
 * setVariable refuses every id and executeBindings has nothing to write. The binding's work is
 * therefore done once the constructor maps the views.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds view_wizard_select_target: maps its views and keeps its variables; the layout has no expressions.
public class ViewWizardSelectTargetBindingImpl extends ViewWizardSelectTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow slot 0 for the root, hence the count of 5 passed to mapBindings.
        // They must match the cast order in the private constructor.
        sViewsWithIds.put(com.tortevo.mobile.goal_center_2.R.id.btn_target_calories, 1);
        sViewsWithIds.put(com.tortevo.mobile.goal_center_2.R.id.btn_target_distance, 2);
        sViewsWithIds.put(com.tortevo.mobile.goal_center_2.R.id.btn_target_duration, 3);
        sViewsWithIds.put(com.tortevo.mobile.goal_center_2.R.id.btn_target_workouts, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewWizardSelectTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWizardSelectTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the first-bind bit is the lowest one, 0x1, where the goal
                // center binding needs 0x4.
                mDirtyFlags = 0x1L;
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
        {
            // Always false: the layout declares no variables, so any id, including those in BR, is
            // rejected.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock invalidateAll uses, so hasPendingBindings reports
            // false after this runs until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
