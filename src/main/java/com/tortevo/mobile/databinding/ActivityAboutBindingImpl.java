/*
 * Concrete binding for activity_about. mapBindings fills slot 0 with the root and slots 1 to 8
 * with the views listed in sViewsWithIds, and the constructor hands those to ActivityAboutBinding.
 * Because there are no variables, the dirty flags only record whether the first bind is still
 * pending. That bit is set at construction and cleared in executeBindings.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds activity_about: maps its views and keeps its variables; the layout has no expressions.
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // becomes mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.about_logo_img, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_app_tour, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_build_version, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_copyrighting_policy, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_identity_provider_terms_of_use, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_privacy_policy, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_terms_of_use, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tv_terms_of_use_rewards, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1 and up: the variables in order, then one bit for the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight views with ids at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view so it can later be looked up from that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit and schedules a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the first-bind bit alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending from construction or invalidateAll until executeBindings
            // clears the flags.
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
            // The layout has no variables, so every id is refused and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
