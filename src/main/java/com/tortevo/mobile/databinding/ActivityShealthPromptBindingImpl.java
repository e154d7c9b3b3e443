/*
 * Binds a prompt layout to a view model and a listener. Its button text, icon and description come
 * from the view model, and a click on the button is forwarded to the listener. The setters store a
 * variable, set a dirty bit and request a rebind. executeBindings clears the bits under the lock
 * and then updates views by mask. Bit 0x4, set by invalidateAll, attaches the click callback; mask
 * 0x6 covers the view-model and full passes and refreshes the text, icon and formatted
 * description.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShealthPromptBindingImpl extends ActivityShealthPromptBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through its layout tag, filling slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ActivityShealthPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three child views at indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShealthPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never reports a change
        // and new view-model values appear only through setViewModel.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried when the layout was mapped.
        this.buttonConnectShealth.setTag(null);
        this.imageShealthIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 outright triggers both blocks in executeBindings, because 0x4 &
                // 0x6 is non-zero.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 9 match the setters' notifyPropertyChanged ids; other ids return false, and a
        // wrong object type throws ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new listener changes no view and is
            // read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass refreshes the text, icon and
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Reading and zeroing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandName = null;
        java.lang.String viewModelIconPath = null;
        java.lang.String viewModelButtonText = null;
        com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel viewModel = mViewModel;
        java.lang.String viewModelTextDescriptionJavaLangStringViewModelBrandName = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null view model leaves the brand name, icon path and button text null, yet the
            // description is still formatted below with that null brand name as its only argument.
            if (viewModel != null) {
                // read viewModel.brandName
                viewModelBrandName = viewModel.getBrandName();
                // read viewModel.iconPath
                viewModelIconPath = viewModel.getIconPath();
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
            }


            // read String.format(textDescription.resources.getString(R.string.android_shealth_description_S), viewModel.brandName)
            viewModelTextDescriptionJavaLangStringViewModelBrandName = java.lang.String.format(textDescription.getResources().getString(com.tortevo.mobile.R.string.android_shealth_description_S), viewModelBrandName);
        }
        // Only a full pass attaches the click callback, so setViewModel does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonConnectShealth.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectShealth, viewModelButtonText);
            // The icon path goes to the shared avatar adapter with a fixed false flag; a null path
            // from a null view model is passed through unchanged.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.imageShealthIcon, viewModelIconPath, (boolean) false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelTextDescriptionJavaLangStringViewModelBrandName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener Listener = mListener;
        // listener != null
        boolean Listenerkotlin0javaLangObjectNull = false;



        // mListener is read once into a local so the check and the call act on one reference; with
        // no listener set, the click does nothing.
        Listenerkotlin0javaLangObjectNull = (Listener != (null));
        if (Listenerkotlin0javaLangObjectNull) {


            Listener.onConnectClicked();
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
