/*
 * Binds a tooltip layout to a TooltipViewModel and a TooltipActionsListener with Android data
 * binding. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes only the affected
 * values into the views. Two click callbacks are attached on the first full bind, and both lead to
 * _internalCallbackOnClick, which calls the current listener's onClose. mDirtyFlags is read and
 * written only under synchronized(this).
 */
package com.tortevo.mobile.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.base.BR;
import com.tortevo.mobile.base.R;

public class ViewTooltipBindingImpl extends ViewTooltipBinding implements com.tortevo.mobile.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to slots 4 to 6 of the bindings
        // array. These follow the tagged views in slots 0 to 3, which is why mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tooltip, 4);
        sViewsWithIds.put(R.id.text_arrow_box, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewTooltipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array, indexed by
        // sViewsWithIds plus the tagged views 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false. The views are handed to the superclass from slots 6, 1, 5 and 4, so this order
        // must match its constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.tortevo.mobile.tooltip.view.FocusView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.highlightZone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.base.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.tortevo.mobile.base.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the click listeners and, because 0x4
        // is inside the 0x6 mask, also writes the tooltip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because bit 0x4 alone reaches every
                // update branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than listener and viewModel returns false, telling the caller that
        // this layout has no such variable.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.tooltip.listeners.TooltipActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.tooltip.listeners.TooltipActionsListener Listener) {
        // The listener is never written into a view; the click callbacks read mListener when a
        // click happens. Bit 0x1 therefore changes nothing in executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel ViewModel) {
        // Bit 0x2 makes the next bind call getTooltipText again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the view model do not refresh
        // the text; only another setViewModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs after this sets a fresh bit
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTooltipText = null;
        com.tortevo.mobile.tooltip.viewmodel.TooltipViewModel viewModel = mViewModel;

        // 0x6 covers viewModel (0x2) and a full invalidate (0x4). Example: after setViewModel
        // alone the flags are 0x2, which passes this test but fails the 0x4 test, so only the text
        // is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tooltipText
                    viewModelTooltipText = viewModel.getTooltipText();
                }
        }
        // The click listeners are attached only on a full invalidate, because the callback objects
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.highlightZone.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTooltipText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from highlightZone and id 2 from the image in slot 3. Both branches call
        // onClose, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tortevo.mobile.tooltip.listeners.TooltipActionsListener listener = mListener;

                boolean viewModelNotNull = false;
                viewModelNotNull = (listener) != (null);
                if (viewModelNotNull) {

                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tortevo.mobile.tooltip.listeners.TooltipActionsListener listener = mListener;

                boolean viewModelNotNull = false;
                viewModelNotNull = (listener) != (null);
                if (viewModelNotNull) {

                    listener.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
