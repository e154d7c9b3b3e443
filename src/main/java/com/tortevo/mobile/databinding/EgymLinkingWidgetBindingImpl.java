/*
 * Binds a profile card that shows whether account linking is enabled, its status text and color,
 * and a linked email. The listener and view model each set a dirty bit and ask for a rebind.
 * executeBindings then reads the four view-model values and pushes them onto the card, the link
 * button and the email text. A full invalidation also wires the single click listener and
 * underlines the button. Clicks go to the listener's link/unlink method.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EgymLinkingWidgetBindingImpl extends EgymLinkingWidgetBinding  implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills its three slots from
        // layout tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public EgymLinkingWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EgymLinkingWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.egymLinkButton.setTag(null);
        this.egymLinkingWidget.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first pass also wires the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x6 mask, so the view-model
                // values are reloaded along with the one-time setup.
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
        // Id 4 is the listener and 9 is the view model. Any other id is rejected with false, and
        // no state changes.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_profile.widget.egym_linking.listeners.IEGymLinkingWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 starts no view update, because the click handler reads mListener only when the card
     * is clicked.
     */
    public void setListener(@Nullable com.tortevo.mobile.my_profile.widget.egym_linking.listeners.IEGymLinkingWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so updates that come in during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.my_profile.widget.egym_linking.viewmodel.EGymLinkingWidgetViewModel viewModel = mViewModel;
        int viewModelEGymLinkingEnabledViewVISIBLEViewGONE = 0;
        int viewModelEGymLinkingColor = 0;
        java.lang.String viewModelEGymLinkingStatus = null;
        java.lang.String viewModelEGymLinkedEmailText = null;
        int viewModelEmailTextViewVISIBLEViewGONE = 0;
        boolean viewModelEGymLinkingEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEGymLinkingEnabled = false;
        boolean viewModelUtilsIsEmptyViewModelEGymLinkedEmailText = false;

        // 0x6 is the view model bit (0x2) or the full-invalidation bit (0x4). With a null view
        // model, the enabled flag stays false, so the card becomes GONE, and the status and email
        // texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.EGymLinkingColor
                    viewModelEGymLinkingColor = viewModel.getEGymLinkingColor();
                    // read viewModel.EGymLinkedEmailText
                    viewModelEGymLinkedEmailText = viewModel.getEGymLinkedEmailText();
                    // read viewModel.EGymLinkingEnabled
                    viewModelEGymLinkingEnabled = viewModel.getEGymLinkingEnabled();
                    // read viewModel.EGymLinkingStatus
                    viewModelEGymLinkingStatus = viewModel.getEGymLinkingStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.EGymLinkingEnabled)
                androidxDatabindingViewDataBindingSafeUnboxViewModelEGymLinkingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEGymLinkingEnabled);
                // These bits only record, in the local copy, which branch each visibility
                // condition took; this method does not read them afterward.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEGymLinkingEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.EGymLinkedEmailText)
                viewModelUtilsIsEmptyViewModelEGymLinkedEmailText = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelEGymLinkedEmailText);
                // read viewModel.EGymLinkingEnabled ? View.VISIBLE : View.GONE
                viewModelEGymLinkingEnabledViewVISIBLEViewGONE = ((viewModelEGymLinkingEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelUtilsIsEmptyViewModelEGymLinkedEmailText) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.EGymLinkedEmailText) ? View.GONE : View.VISIBLE
                viewModelEmailTextViewVISIBLEViewGONE = ((viewModelUtilsIsEmptyViewModelEGymLinkedEmailText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.egymLinkButton, viewModelEGymLinkingStatus);
            this.egymLinkButton.setTextColor(viewModelEGymLinkingColor);
            // The whole card, the root in slot 0, is hidden when linking is disabled. This hides
            // the button and the email line along with it.
            this.egymLinkingWidget.setVisibility(viewModelEGymLinkingEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEGymLinkedEmailText);
            this.mboundView1.setVisibility(viewModelEmailTextViewVISIBLEViewGONE);
        }
        // One-time setup: wires the click listener and underlines the link button.
        if ((dirtyFlags & 0x4L) != 0) {

            this.egymLinkButton.setOnClickListener(mCallback15);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.underscore(this.egymLinkButton, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.my_profile.widget.egym_linking.listeners.IEGymLinkingWidgetActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onEGymLinkUnlink();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.EGymLinkingEnabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.EGymLinkingEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.EGymLinkedEmailText) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModel.EGymLinkedEmailText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
