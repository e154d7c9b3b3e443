/*
 * Binds the account-linking screen: a scroll view that holds texts, several buttons and two
 * included form fields, one for email and one for password. The listener and the view model arrive
 * through setVariable or their setters. Each setter sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies the view model's colors, visibility flags and child field
 * models onto the views and the included bindings. The click listeners are wired only on a full
 * invalidation. Every click comes back through _internalCallbackOnClick, which picks the listener
 * method by source id. mDirtyFlags is shared between threads and is only read or written while
 * holding the lock on this.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EgymLinkingBindingImpl extends EgymLinkingBinding  implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count passed to mapBindings. setIncludes(2, ...) says the
        // two included layouts sit inside the view in slot 2, the LinearLayout mboundView2, and
        // are stored in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_form_autocomple_textinput_field_db", "view_form_password_textinput_field_db"},
            new int[] {10, 11},
            new int[] {com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db, com.tortevo.mobile.R.layout.view_form_password_textinput_field_db});
        // No extra views are looked up by id alone, so every mapped view is found through its
        // layout tag or its include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public EgymLinkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EgymLinkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids this binding observes: 0 for the password
        // container and 1 for the email container. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[10]
            , (ViewFormPasswordTextinputFieldDbBinding) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find each view, so those tag values stay
        // out of the views after setup.
        this.btForgotPassword.setTag(null);
        this.btSetPassword.setTag(null);
        this.btnAlreadyHaveAccount.setTag(null);
        this.btnSkip.setTag(null);
        this.egymCreateAccountBtn.setTag(null);
        this.egymTermsAndCong.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the root can lead back to its binding.
        setRootTag(root);
        // listeners
        mCallback89 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback87 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass takes every branch, including the
        // one-time listener wiring under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 is the full-invalidation bit. It lies inside the 0x18
                // mask, so the view-model bindings rerun too, and it alone triggers the listener
                // and background setup. The included bindings are invalidated as well, since they
                // keep their own flags.
                mDirtyFlags = 0x10L;
        }
        emailContainer.invalidateAll();
        passwordContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can be in this binding's own flags or in either included binding, so all
        // three are checked before answering false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (passwordContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 is the listener and 9 is the view model. Any other id changes no state and
        // returns false, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. No binding step in executeBindings tests this bit alone, because each click
     * handler reads mListener at the moment of the click.
     */
    public void setListener(@Nullable com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which falls inside the 0x18 mask, so the next pass reloads every view-model
     * value.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so their observation follows
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
        passwordContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id tells which included binding changed: 0 is password and 1 is email. Any
        // other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordContainer((ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeEmailContainer((com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all property id, marks bit 0x1 and returns true to ask for a
     * rebind. Other property ids of the child are ignored here.
     */
    private boolean onChangePasswordContainer(ViewFormPasswordTextinputFieldDbBinding PasswordContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailContainer(com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding EmailContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. Setters that run during this
        // pass then set fresh bits for the next pass, and their changes are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        boolean viewModelVisibilitySetPassword = false;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPasswordViewModel = null;
        com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySetPassword = false;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailViewModel = null;
        boolean viewModelVisibilityForgotPassword = false;
        boolean viewModelShowSkipButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipButton = false;
        int viewModelLinkPressedColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityForgotPassword = false;

        // 0x18 is the view model bit (0x8) or the full invalidation bit (0x10). Either one means
        // every value read from the view model must be reloaded.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model the defaults remain: both colors are 0, every visibility
                // flag is false (which later becomes GONE), and both child field models are null,
                // which clears the included bindings.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.showSetPassword
                    viewModelVisibilitySetPassword = viewModel.getShowSetPassword();
                    // read viewModel.passwordViewModel
                    viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                    // read viewModel.emailViewModel
                    viewModelEmailViewModel = viewModel.getEmailViewModel();
                    // read viewModel.showSkipButton
                    viewModelShowSkipButton = viewModel.getShowSkipButton();
                    // read viewModel.linkPressedColor
                    viewModelLinkPressedColor = viewModel.getLinkPressedColor();
                    // read viewModel.showForgotPassword
                    viewModelVisibilityForgotPassword = viewModel.getShowForgotPassword();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSetPassword)
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySetPassword = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitySetPassword);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSkipButton)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipButton);
                // These bits only mark, in the local copy, which branch each visibility condition
                // took. For example, showSetPassword true adds 0x400 and false adds 0x200.
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySetPassword) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipButton) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showForgotPassword)
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityForgotPassword = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityForgotPassword);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityForgotPassword) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        int viewModelShowSkipButtonViewVISIBLEViewGONE = 0;
        int viewModelVisibilitySetPasswordViewVISIBLEViewGONE = 0;
        int viewModelVisibilityForgotPasswordViewVISIBLEViewGONE = 0;

        // Turns each flag into a visibility value. For example, showSkipButton false gives
        // View.GONE, so the skip button takes no space in the layout.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSetPassword) ? View.VISIBLE : View.GONE
                viewModelVisibilitySetPasswordViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySetPassword) ? View.VISIBLE : View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSkipButton) ? View.VISIBLE : View.GONE
                viewModelShowSkipButtonViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipButton) ? View.VISIBLE : View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showForgotPassword) ? View.VISIBLE : View.GONE
                viewModelVisibilityForgotPasswordViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityForgotPassword) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btForgotPassword.setVisibility(viewModelVisibilityForgotPasswordViewVISIBLEViewGONE);
            // The link-style buttons get both a normal color and a pressed color, both taken from
            // the view model.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btForgotPassword, viewModelTextColor, viewModelLinkPressedColor);
            this.btSetPassword.setVisibility(viewModelVisibilitySetPasswordViewVISIBLEViewGONE);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btSetPassword, viewModelTextColor, viewModelLinkPressedColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btnAlreadyHaveAccount, viewModelTextColor, viewModelLinkPressedColor);
            this.btnSkip.setVisibility(viewModelShowSkipButtonViewVISIBLEViewGONE);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btnSkip, viewModelTextColor, viewModelLinkPressedColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.egymTermsAndCong, viewModelTextColor);
            // Hands each included field its own child view model. The included bindings apply
            // these values when executeBindingsOn runs at the end of this pass.
            this.emailContainer.setViewModel(viewModelEmailViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.mboundView1, viewModelTextColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.mboundView6, viewModelTextColor);
            this.passwordContainer.setViewModel(viewModelPasswordViewModel);
        }
        // One-time setup, run only on a full invalidation: click listeners, underlines on the two
        // link buttons, and the background, which is built from the root view's context.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btForgotPassword.setOnClickListener(mCallback85);
            this.btSetPassword.setOnClickListener(mCallback86);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.underLineSpan(this.btnAlreadyHaveAccount, true);
            this.btnAlreadyHaveAccount.setOnClickListener(mCallback88);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.underLineSpan(this.btnSkip, true);
            this.btnSkip.setOnClickListener(mCallback89);
            this.egymCreateAccountBtn.setOnClickListener(mCallback87);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getDashboardBackgroundImageDrawable(this.getRoot().getContext()));
        }
        // Runs after the child view models are set above, so the included fields bind their new
        // values in this same pass.
        executeBindingsOn(emailContainer);
        executeBindingsOn(passwordContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.forgotPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener listener_1 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_1 = false;



                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                if (listenerJavaLangObjectNull_1) {



                    listener_1.setPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener listener_2 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_2 = false;



                listenerJavaLangObjectNull_2 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_2) {



                    listener_2.link();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymLinkActionsListener listener_3 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_3 = false;



                listenerJavaLangObjectNull_3 = (listener_3) != (null);
                if (listenerJavaLangObjectNull_3) {



                    listener_3.createNewAccountSelected();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymBaseRegistrationActionsListener listener_4 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull_4 = false;



                listenerJavaLangObjectNull_4 = (listener_4) != (null);
                if (listenerJavaLangObjectNull_4) {



                    listener_4.skipRegistration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordContainer
        flag 1 (0x2L): emailContainer
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showForgotPassword ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showForgotPassword ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showSkipButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showSkipButton ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showSetPassword ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showSetPassword ? View.VISIBLE : View.GONE
    flag mapping end*/
}
