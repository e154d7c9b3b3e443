/*
 * Applies the bound item to the icon and name views in a batched pass driven by a two-bit mask.
 * setItem stores the item, sets its bit under the lock, notifies observers and schedules a pass.
 * executeBindings takes and clears the mask. If either bit was set and the item is non-null, it
 * copies the item's name and placeholder resource into the views.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.R;
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.QuickActionsViewModel;

// Binds egymworkout_item_quick_action: the quick action's name and its placeholder picture from the item.
public class EgymworkoutItemQuickActionBindingImpl extends EgymworkoutItemQuickActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the icon and name take slots 1 and 2 and the bindings array needs
        // 3.
        sViewsWithIds.put(R.id.quick_action_icon, 1);
        sViewsWithIds.put(R.id.quick_action_name, 2);
    }
    // 0x1: the item, 0x2: the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EgymworkoutItemQuickActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EgymworkoutItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the first-bind bit 0x2 and schedules a pass; with no item yet that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the item id is accepted; any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((QuickActionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable QuickActionsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so changes inside the item are not seen
     * until setItem runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickActionsViewModel item = mItem;
        // 0x3 matches either bit; a null item skips the writes, so the views keep whatever a
        // previous item set, for example after setItem(null).
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.quickActionName.setText(item.getName());
            this.quickActionIcon.setImageResource(item.getPlaceholderId());
        }
    }
}
