/*
 * Binds a registration layout, which contains included email and password field layouts, to an
 * action listener and a view model. Dirty bits are 0x1 for the password include, 0x2 for the email
 * include, 0x4 for the listener, 0x8 for the view model and 0x10 for a full refresh. A full
 * refresh underlines the two link buttons, wires the three click callbacks and loads the branded
 * background once. A view-model change sets the text and pressed colours, the skip button's
 * visibility and the two child field view models. Both includes are invalidated, checked for
 * pending work, given the lifecycle owner and flushed at the end of every pass.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;
import com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener;
import com.tortevo.mobile.egym.registration.viewmodel.EGymRegistrationViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public class EgymRegistrationBindingImpl extends EgymRegistrationBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The email and password included bindings fill indices 8 and 9, and their
        // includes sit inside the LinearLayout at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"view_form_autocomple_textinput_field_db", "view_form_password_textinput_field_db"},
            new int[] {8, 9},
            new int[] {com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db,
                com.tortevo.mobile.R.layout.view_form_password_textinput_field_db});
        // There are no id-only views, so every slot is found through binding tags.
        sViewsWithIds = null;
    }
    /**
     * 0x20 and 0x40 are set only on the local copy inside executeBindings, never on this field.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public EgymRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EgymRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed child fields: onFieldChange numbers the password include 0
        // and the email include 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[8]
            , (ViewFormPasswordTextinputFieldDbBinding) bindings[9]
            );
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which passes both the 0x10 and 0x18 tests in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Both includes are invalidated so that a full refresh also reaches their expressions.
        emailContainer.invalidateAll();
        passwordContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this screen pending.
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
        boolean variableSet = true;
        // Variable id 4 goes to the listener and id 9 to the view model; any other id returns
        // false.
        if (4 == variableId) {
            setListener((IEGymRegistrationActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((EGymRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IEGymRegistrationActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the callbacks read mListener only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EGymRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x18 mask, so the colours, skip visibility and child view
            // models are all read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this screen.
        this.emailContainer.setLifecycleOwner(lifecycleOwner);
        this.passwordContainer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the password include and id 1 the email include, which is the reverse of their
        // order in sIncludes.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordContainer((ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeEmailContainer((com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordContainer(ViewFormPasswordTextinputFieldDbBinding PasswordContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // executeBindings has no branch for 0x1, so this only causes a pass in
                        // which both includes are flushed.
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
                        // As with 0x1, bit 0x2 only causes a pass that flushes the includes.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a setter's bits that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EGymRegistrationViewModel viewModel = mViewModel;
        InputFieldViewModel viewModelEmailViewModel = null;
        InputFieldViewModel viewModelPasswordViewModel = null;
        int viewModelTextColor = 0;
        int viewModelLinkPressedColor = 0;
        boolean viewModelShowSkipButton = false;
        int viewModelShowSkipButtonVisibility = 0;

        // 0x18 covers the view-model and full-refresh bits. For example, setViewModel(null) gives
        // 0x8: both colours stay 0, getShowSkipButton is treated as false so Skip becomes GONE,
        // and both includes receive a null view model.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.getPasswordViewModel()
                    viewModelPasswordViewModel = viewModel.getPasswordViewModel();
                    // read viewModel.getEmailViewModel()
                    viewModelEmailViewModel = viewModel.getEmailViewModel();
                    // read viewModel.getShowSkipButton()
                    viewModelShowSkipButton = viewModel.getShowSkipButton();
                    // read viewModel.getLinkPressedColor()
                    viewModelLinkPressedColor = viewModel.getLinkPressedColor();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelShowSkipButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.getShowSkipButton() ? View.VISIBLE : View.GONE
                viewModelShowSkipButtonVisibility = viewModelShowSkipButton ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Underlines, click wiring and the background do not depend on the view model, so they
            // run only on a full refresh.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.underLineSpan(this.btnAlreadyHaveAccount, true);
            this.btnAlreadyHaveAccount.setOnClickListener(mCallback8);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.underLineSpan(this.btnSkip, true);
            this.btnSkip.setOnClickListener(mCallback9);
            this.egymCreateAccountBtn.setOnClickListener(mCallback7);
            // The background comes from BrandingDrawableFactory through the root's context and is
            // not loaded again when the view model changes.
            ViewBindingAdapter.setBackground(this.mboundView0, BrandingDrawableFactory.getDashboardBackgroundImageDrawable(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both link buttons use the same normal and pressed colour pair, so a zero colour from
            // a null view model reaches both.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btnAlreadyHaveAccount, viewModelTextColor, viewModelLinkPressedColor);
            // GONE whenever the view model is null or getShowSkipButton returns false; otherwise
            // VISIBLE.
            this.btnSkip.setVisibility(viewModelShowSkipButtonVisibility);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColorPressed(this.btnSkip, viewModelTextColor, viewModelLinkPressedColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.egymTermsAndCong, viewModelTextColor);
            // The child view models are set before the executeBindingsOn calls below so each
            // include binds them in this same pass.
            this.emailContainer.setViewModel(viewModelEmailViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.mboundView1, viewModelTextColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.textColor(this.mboundView4, viewModelTextColor);
            this.passwordContainer.setViewModel(viewModelPasswordViewModel);
        }
        // Both includes are flushed on every pass, email first, whether or not any local bit was
        // set.
        executeBindingsOn(emailContainer);
        executeBindingsOn(passwordContainer);
    }
    // callback impls
    private final  android.view.View.OnClickListener mCallback7;
    private final  android.view.View.OnClickListener mCallback9;
    private final  android.view.View.OnClickListener mCallback8;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is create account, 3 is skip and 2 is already having an account; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener listener = mListener;

                boolean listenerIsNotNull11 = false;


                listenerIsNotNull11 = (listener) != (null);
                // A click with no listener set is dropped.
                if (listenerIsNotNull11) {


                    listener.createAccount();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener listener = mListener;

                boolean listenerIsNotNull31 = false;


                listenerIsNotNull31 = (listener) != (null);
                // A skip click with no listener set is dropped.
                if (listenerIsNotNull31) {


                    listener.skipRegistration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.egym.registration.view.listeners.IEGymRegistrationActionsListener listener = mListener;

                boolean listenerIsNotNull2 = false;


                listenerIsNotNull2 = (listener) != (null);
                // An already-have-account click with no listener set is dropped.
                if (listenerIsNotNull2) {


                    listener.alreadyHaveAccountSelected();
                }
                break;
            }
        }
    }
}
