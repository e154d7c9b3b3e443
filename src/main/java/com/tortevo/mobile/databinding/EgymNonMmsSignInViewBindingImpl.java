/*
 * Binds a sign-in layout, which includes a nested form-field layout, to a listener and a view
 * model. The constructor maps sixteen view slots, keeps the nested binding as homeClub and creates
 * three click callbacks. Dirty bits in mDirtyFlags are 0x1 for a change reported by homeClub, 0x2
 * for the listener, 0x4 for the view model and 0x8 for a full refresh. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to homeClub. Each executeBindings pass fills
 * the title, email and password texts and hands the home-club view model down before it flushes
 * homeClub. Clicks from the three buttons share _internalCallbackOnClick, which tells them apart
 * by source id.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener;
import com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel.EGymNonMMSSIgnInViewModel;

public class EgymNonMmsSignInViewBindingImpl extends EgymNonMmsSignInViewBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The included layout's binding is stored at index 8, and its include sits
        // inside the view at index 1, the ConstraintLayout kept as mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {8},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 9 to 15.
        sViewsWithIds.put(com.tortevo.mobile.R.id.content_container, 9);
        sViewsWithIds.put(com.tortevo.mobile.R.id.logo, 10);
        sViewsWithIds.put(com.tortevo.mobile.R.id.title_container, 11);
        sViewsWithIds.put(com.tortevo.mobile.R.id.login_title, 12);
        sViewsWithIds.put(com.tortevo.mobile.R.id.login_text_input, 13);
        sViewsWithIds.put(com.tortevo.mobile.R.id.password_text_input, 14);
        sViewsWithIds.put(com.tortevo.mobile.R.id.progress, 15);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EgymNonMmsSignInViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EgymNonMmsSignInViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed child field, id 0, which is the homeClub binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[7]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.btForgotPassword.setTag(null);
        this.btMagicLinkLogin.setTag(null);
        this.btSignIn.setTag(null);
        this.egymAccountTitle.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mSignInCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mMagicLinkCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mForgotPasswordCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces all bits with 0x8, which passes both the 0x8 and 0xc
                // tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Sends the full refresh down so the included layout also rebinds every one of its
        // expressions.
        homeClub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included binding still has work, even when no
        // local bit is set.
        if (homeClub.hasPendingBindings()) {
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
            setListener((IEgymNonMMSSignInActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((EGymNonMMSSIgnInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IEgymNonMMSSignInActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no branch in executeBindings, because the callbacks read
            // mListener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EGymNonMMSSIgnInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so every text and the home-club view model are
            // read again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's bindings run under the same lifecycle owner
        // as this screen.
        this.homeClub.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the homeClub binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeClub((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeClub(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding HomeClub, int fieldId) {
        // Only field id 0 from the included binding marks this screen dirty. Returning true
        // reports the change, and the pass that follows flushes homeClub through
        // executeBindingsOn.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setter's bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetWelcomeTitle = null;
        java.lang.String viewModelPrefilledPassword = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelHomeClubViewModel = null;
        java.lang.String viewModelPrefilledEmail = null;
        com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel.EGymNonMMSSIgnInViewModel viewModel = mViewModel;

        // 0xc covers the view-model and full-refresh bits. With only 0x1 or 0x2 set, nothing on
        // this screen is read again and only the included binding runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model sends null texts and a null home-club view model down to the
                // views.
                if (viewModel != null) {
                    // read viewModel.getWelcomeTitle()
                    viewModelGetWelcomeTitle = viewModel.getWelcomeTitle();
                    // read viewModel.getPrefilledPassword()
                    viewModelPrefilledPassword = viewModel.getPrefilledPassword();
                    // read viewModel.getHomeClubViewModel()
                    viewModelHomeClubViewModel = viewModel.getHomeClubViewModel();
                    // read viewModel.getPrefilledEmail()
                    viewModelPrefilledEmail = viewModel.getPrefilledEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Each button has its own callback object so the single dispatch method can tell the
            // three apart by source id.
            this.btForgotPassword.setOnClickListener(mForgotPasswordCallback);
            this.btMagicLinkLogin.setOnClickListener(mMagicLinkCallback);
            this.btSignIn.setOnClickListener(mSignInCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.egymAccountTitle, viewModelGetWelcomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelPrefilledEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPrefilledPassword);
            // The nested view model is handed over before executeBindingsOn below, so homeClub
            // sees it in this same pass.
            this.homeClub.setViewModel(viewModelHomeClubViewModel);
        }
        // This runs on every pass, even one caused only by a homeClub change, so the included
        // layout's pending work is always flushed here.
        executeBindingsOn(homeClub);
    }
    // callback impls
    private final  android.view.View.OnClickListener mSignInCallback;
    private final  android.view.View.OnClickListener mMagicLinkCallback;
    private final  android.view.View.OnClickListener mForgotPasswordCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback object: 2 is sign-in, 3 the magic link and 1 forgot
        // password; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener listener = mListener;

                boolean listenerIsNotNull21 = false;


                listenerIsNotNull21 = (listener) != (null);
                // A click before a listener is set is dropped.
                if (listenerIsNotNull21) {


                    listener.onSignInClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener listener = mListener;

                boolean listenerIsNotNull31 = false;


                listenerIsNotNull31 = (listener) != (null);
                // A click with no listener set is dropped.
                if (listenerIsNotNull31) {


                    listener.onLoginWithMagicLink();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.IEgymNonMMSSignInActionListener listener = mListener;

                boolean listenerIsNotNull11 = false;


                listenerIsNotNull11 = (listener) != (null);
                // A click with no listener set is dropped.
                if (listenerIsNotNull11) {


                    listener.onForgotPasswordClicked();
                }
                break;
            }
        }
    }
}
