/*
 * Binds the edit-barcode screen so that its one outlined button forwards taps to an
 * IEditBarcodeActionsListener. The constructor creates a click callback and calls invalidateAll.
 * That sets bit 0x2, so the first binding pass attaches the callback to the button. Setting a
 * listener only marks bit 0x1, because the callback reads the current listener at tap time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditBarcodeBindingImpl extends FragmentEditBarcodeBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The seven views with ids but no expressions take slots 2–8 of
     * 9; slot 0 is the root and slot 1 the button.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.barcode_image, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.barcode_text_header, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.barcode_text_description, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.checkin_barcode_owner_layout, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.checkin_barcode_owner_et, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.checkin_barcode_layout, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.checkin_barcode_et, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    @Nullable
    private android.view.View.OnClickListener mCallback3;

    public FragmentEditBarcodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton) bindings[1]
            );
        this.editBarcodeBtn.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // The callback above uses source id 1. invalidateAll runs after it exists, so the first
        // pass attaches a non-null handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the bit that executeBindings
                // tests.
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
        // Only id 4, the listener, is recognised. Any other id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.chekin.ui.edit.listener.IEditBarcodeActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.chekin.ui.edit.listener.IEditBarcodeActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind wires nothing new. A tap still
            // reaches the new listener because the click handler reads mListener at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x2 and the handler is attached. After
        // only setListener it is 0x1, and 0x1 & 0x2 is 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editBarcodeBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.chekin.ui.edit.listener.IEditBarcodeActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is not checked because there is only one callback. A null listener makes the
        // tap do nothing.
        if (listenerJavaLangObjectNull) {


            listener.onScanBarcode();
        }
    }

    /**
     * There are no observed fields, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
