/*
 * Shows one panel of a screen according to the State held by a Plus1ViewModel: a progress bar, an
 * error view with a retry button, or one of three included layouts (empty, invitation, partner),
 * each with its own binding and sub-view-model. The setters and changes reported by the included
 * bindings set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, reads the
 * state and the sub-view-models, sets visibility, gives each included binding its view model (the
 * invitation binding also gets the listener), and then runs the pending bindings of all three.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included bindings
 * so they stay in step with this one.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQltPlus1BindingImpl extends ActivityQltPlus1Binding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots; the three layouts are included under the view at index 0
        // and take slots 5, 6 and 7 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_qlt_plus1_empty", "view_qlt_plus1_invitation", "view_qlt_plus1_partner"},
            new int[] {5, 6, 7},
            new int[] {com.tortevo.mobile.R.layout.view_qlt_plus1_empty,
                com.tortevo.mobile.R.layout.view_qlt_plus1_invitation,
                com.tortevo.mobile.R.layout.view_qlt_plus1_partner});
        // No view is mapped by id alone; every needed view is reached through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.ImageView errorIcon;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 retryButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQltPlus1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQltPlus1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of observed local fields, namely the three included
        // bindings, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tortevo.mobile.databinding.ViewQltPlus1EmptyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tortevo.mobile.databinding.ViewQltPlus1InvitationBinding) bindings[6]
            , (com.tortevo.mobile.databinding.ViewQltPlus1PartnerBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.errorView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.errorIcon = (android.widget.ImageView) bindings[3];
        this.errorIcon.setTag(null);
        this.retryButton = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4];
        this.retryButton.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full rebind; it lies inside every mask tested in
                // executeBindings (0x30, 0x28 and 0x20).
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the next pass rebind them completely.
        emptyView.invalidateAll();
        invitationView.invalidateAll();
        partnerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in any included binding also counts as pending for this binding.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (invitationView.hasPendingBindings()) {
            return true;
        }
        if (partnerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.qlt_plus1.viewmodel.Plus1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is checked only by the 0x28 mask, so a new listener reaches only the
            // invitation layout; retry taps read mListener when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.qlt_plus1.viewmodel.Plus1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so a new view model recomputes the state and
            // every panel's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe data with the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        invitationView.setLifecycleOwner(lifecycleOwner);
        partnerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the included bindings in the order set up by the constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInvitationView((com.tortevo.mobile.databinding.ViewQltPlus1InvitationBinding) object, fieldId);
            case 1 :
                return onChangePartnerView((com.tortevo.mobile.databinding.ViewQltPlus1PartnerBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((com.tortevo.mobile.databinding.ViewQltPlus1EmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitationView(com.tortevo.mobile.databinding.ViewQltPlus1InvitationBinding InvitationView, int fieldId) {
        // 0: any property of the included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 fall outside every mask in executeBindings, so a change in
                // an included binding rewrites none of this binding's own views.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePartnerView(com.tortevo.mobile.databinding.ViewQltPlus1PartnerBinding PartnerView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeEmptyView(com.tortevo.mobile.databinding.ViewQltPlus1EmptyBinding EmptyView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateEMPTY = false;
        boolean viewModelStateINVITATION = false;
        boolean viewModelStateERROR = false;
        boolean viewModelStatePARTNER = false;
        boolean viewModelStateLOADING = false;
        com.tortevo.mobile.qlt_plus1.viewmodel.Plus1ViewModel viewModel = mViewModel;
        com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State viewModelState = null;
        com.tortevo.mobile.qlt_plus1.viewmodel.PartnerViewModel viewModelPartnerViewModel = null;
        int viewModelStateINVITATIONViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener listener = mListener;
        int viewModelStatePARTNERViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel viewModelInvitationViewModel = null;
        int viewModelStateEMPTYViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.qlt_plus1.viewmodel.EmptyViewModel viewModelEmptyViewModel = null;

        // Mask 0x30 is true after a new view model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
                // A null view model leaves the state null, so all five comparisons are false:
                // every panel is hidden and the included bindings receive null view models.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.partnerViewModel
                    viewModelPartnerViewModel = viewModel.getPartnerViewModel();
                    // read viewModel.invitationViewModel
                    viewModelInvitationViewModel = viewModel.getInvitationViewModel();
                    // read viewModel.emptyViewModel
                    viewModelEmptyViewModel = viewModel.getEmptyViewModel();
                }

                // read viewModel.state == State.EMPTY
                viewModelStateEMPTY = (viewModelState) == (com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State.EMPTY);
                // read viewModel.state == State.INVITATION
                viewModelStateINVITATION = (viewModelState) == (com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State.INVITATION);
                // read viewModel.state == State.ERROR
                viewModelStateERROR = (viewModelState) == (com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State.ERROR);
                // read viewModel.state == State.PARTNER
                viewModelStatePARTNER = (viewModelState) == (com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State.PARTNER);
                // read viewModel.state == State.LOADING
                viewModelStateLOADING = (viewModelState) == (com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State.LOADING);
            // These bits are set on the local copy only and record which branch each state test
            // took; the writes below depend on the 0x30 mask, not on these bits.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelStateEMPTY) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelStateINVITATION) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelStatePARTNER) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.state == State.EMPTY ? View.VISIBLE : View.GONE
                viewModelStateEMPTYViewVISIBLEViewGONE = ((viewModelStateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.INVITATION ? View.VISIBLE : View.GONE
                viewModelStateINVITATIONViewVISIBLEViewGONE = ((viewModelStateINVITATION) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == State.PARTNER ? View.VISIBLE : View.GONE
                viewModelStatePARTNERViewVISIBLEViewGONE = ((viewModelStatePARTNER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with state PARTNER, the partner root is VISIBLE, the empty and invitation roots
        // are GONE, and the error and progress views are bound with false. Only one comparison can
        // be true because the state is a single value.
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility is set on each included binding's root, because that root view takes the
            // place of the include in the layout.
            this.emptyView.getRoot().setVisibility(viewModelStateEMPTYViewVISIBLEViewGONE);
            this.emptyView.setViewModel(viewModelEmptyViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelStateERROR);
            this.invitationView.getRoot().setVisibility(viewModelStateINVITATIONViewVISIBLEViewGONE);
            this.invitationView.setViewModel(viewModelInvitationViewModel);
            this.partnerView.getRoot().setVisibility(viewModelStatePARTNERViewVISIBLEViewGONE);
            this.partnerView.setViewModel(viewModelPartnerViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progressView, viewModelStateLOADING);
        }
        // Mask 0x28 covers a listener change or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.invitationView.setListener(listener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The error icon and the retry click listener depend on no variable, so they are set
            // only on a full rebind; the icon is built from the root view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorIcon, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.retryButton.setOnClickListener(mCallback1);
        }
        // Runs after each included binding has received its new view model above, so the included
        // views show the new values in this same pass.
        executeBindingsOn(emptyView);
        executeBindingsOn(invitationView);
        executeBindingsOn(partnerView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.qlt_plus1.presenter.QltPlus1ActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // sourceId is not examined because callback id 1, on the retry button, is the only click
        // callback.
        if (listenerJavaLangObjectNull) {
            listener.onRetryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitationView
        flag 1 (0x2L): partnerView
        flag 2 (0x4L): emptyView
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (invalidateAll)
        flag 6 (0x40L): viewModel.state == State.PARTNER ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state == State.PARTNER ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.state == State.EMPTY ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.state == State.EMPTY ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.state == State.INVITATION ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.state == State.INVITATION ? View.VISIBLE : View.GONE
    flag mapping end*/
}
