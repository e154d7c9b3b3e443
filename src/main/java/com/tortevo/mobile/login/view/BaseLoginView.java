/*
 * Drives a sign-in screen: it finds the login and passcode widgets, fills them from a
 * LoginViewModel, turns taps and Enter/Done key presses into calls on the actions listener, and
 * shows the dialogs the presenter asks for when a sign-in fails. initViewComponents fixes the
 * order: inflateComponents must assign the widget fields before display reads them, and subclasses
 * hook in by overriding both. getFormData and displayValidationErrors carry the form contract,
 * reading the two text fields and putting constraint messages on their input layouts. The failure
 * dialogs can lead to forgotPassword, to a help button added through LoginFailure, or to a report
 * of the error that carries the shown message and the user name.
 */
package com.tortevo.mobile.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.StandardAlertDialogs;
import com.tortevo.mobile.login.model.LoginFormData;
import com.tortevo.mobile.login.model.LoginValidationErrors;
import com.tortevo.mobile.login.presenter.ILoginActionsListener;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.login_failures.LoginFailure;

public class BaseLoginView<L extends ILoginActionsListener> extends BaseComponentView<L>
        implements ILoginView, IContractFormView<LoginFormData, LoginValidationErrors> {

    protected TextInputLayout loginTextInputLayout;
    protected TextInputLayout passwordTextInputLayout;
    protected AutoCompleteTextView xidOrEmailText;
    protected Button signUpButton;
    protected EditText passcodeText;

    /**
     * Read only in inflateComponents, so it has to be set before initViewComponents runs; when
     * non-null the login field is filled and focus moves to the passcode.
     */
    protected String preFilledXidOrEmail;

    protected Button forgotPasscode;
    /**
     * Shown by initViewComponents; later display calls may pass other models.
     */
    protected LoginViewModel defaultLoginViewModel;
    protected final IToaster toaster;

    public BaseLoginView(@LayoutRes int layoutId, LoginViewModel defaultLoginViewModel, IToaster toaster) {
        super(layoutId);
        this.defaultLoginViewModel = defaultLoginViewModel;
        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(final View parent) {
        // Order matters: display dereferences the fields that inflateComponents assigns, so
        // swapping these calls would throw a NullPointerException.
        super.initViewComponents(parent);
        DataBindingUtil.bind(parent);
        inflateComponents(parent);
        display(defaultLoginViewModel);
    }

    protected void inflateComponents(final View parent) {
        xidOrEmailText = parent.findViewById(R.id.et_user_xid);
        loginTextInputLayout = parent.findViewById(R.id.login_text_input);
        passwordTextInputLayout = parent.findViewById(R.id.password_text_input);
        signUpButton = parent.findViewById(R.id.bt_create_account);
        passcodeText = parent.findViewById(R.id.et_user_passcode);

        // The cast below requires the view context to be an Activity; any other Context throws
        // ClassCastException. Forcing the soft keyboard visible lets the user type the passcode at
        // once.
        if (preFilledXidOrEmail != null) {
            xidOrEmailText.setText(preFilledXidOrEmail);
            ((Activity) getViewContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // Posting defers the focus request to the UI thread's message queue, so it runs after
            // the current setup has finished.
            passcodeText.post(new Runnable() {
                public void run() {
                    passcodeText.requestFocus();
                }
            });
        }

        passcodeText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts sign-in; returning true consumes it, while the
                // matching key-up and all other keys return false and pass on.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    KeyboardUtils.hideSoftInput(passcodeText);
                    getActionsListener().signIn();
                    return true;
                }
                return false;
            }
        });
        // Covers soft keyboards that report the Done action instead of sending an Enter key event.
        passcodeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(passcodeText);
                    getActionsListener().signIn();
                    return true;
                }
                return false;
            }
        });
        // One shared listener serves sign-in and forgot-passcode; being a field initializer, it
        // already exists when this method runs.
        parent.findViewById(R.id.bt_sign_in).setOnClickListener(onClickListener);
        forgotPasscode = parent.findViewById(R.id.bt_forgot_passcode);
        forgotPasscode.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any other view id is ignored.
            switch (v.getId()) {
                case R.id.bt_forgot_passcode:
                    getActionsListener().forgotPassword();
                    break;
                case R.id.bt_sign_in:
                    getActionsListener().signIn();
                    break;
            }
        }
    };

    protected void display(@NonNull final LoginViewModel loginViewModel) {
        loginTextInputLayout.setHint(loginViewModel.getXidOrEmailTitle());
        passwordTextInputLayout.setHint(loginViewModel.getPassTitle());

        // The adapter is rebuilt on each display call, so the suggestions match the current model.
        xidOrEmailText.setAdapter(new ArrayAdapter<>(getViewContext(),
                R.layout.view_spinner_item, android.R.id.text1, loginViewModel.getAutocompleteData()));

        if (loginViewModel.isHideSignUpButton()) {
            signUpButton.setVisibility(View.GONE);
        } else {
            signUpButton.setVisibility(View.VISIBLE);
            // The click listener is wired only when the button is shown.
            signUpButton.setOnClickListener(v -> getActionsListener().createAccount());
        }
        // An empty text keeps whatever label the layout or an earlier call gave the button.
        if (!TextUtils.isEmpty(loginViewModel.getSignUpButtonText())) {
            signUpButton.setText(loginViewModel.getSignUpButtonText());
        }
        if (loginViewModel.isHideForgotPasswordLink()) {
            forgotPasscode.setVisibility(View.GONE);
        } else {
            forgotPasscode.setText(loginViewModel.getForgotPassButtonText());
            forgotPasscode.setAllCaps(loginViewModel.isPassAllCaps());
            // The link colour comes from the dynamic branding colour rather than from the layout.
            forgotPasscode.setTextColor(BrandingColorFactory.getMainDynamicColor(getViewContext()));
        }
    }

    @NonNull
    @Override
    public LoginFormData getFormData() {
        // Values are taken as typed, without trimming.
        return new LoginFormData(xidOrEmailText.getText().toString(), passcodeText.getText().toString());
    }

    @Override
    public void displayValidationErrors(@NonNull LoginValidationErrors errors, boolean isFormValid) {
        // The field name in the message is the lowercased hint: a hint of "Password" gives
        // "password". Hints are set by display, and a null hint would throw here. Each failing
        // field requests focus, so when both fail the password layout, handled second, ends up
        // focused.
        displayErrorOnTextView(loginTextInputLayout, errors.getLoginError(), loginTextInputLayout.getHint().toString().toLowerCase());
        displayErrorOnTextView(passwordTextInputLayout, errors.getPasswordError(), passwordTextInputLayout.getHint().toString().toLowerCase());
    }

    private void displayErrorOnTextView(TextInputLayout view, ConstraintSatisfactionException exception, String name){
        // A null exception leaves the layout untouched, so an earlier error message stays until
        // another one replaces it.
        if (exception != null) {
            view.setError(FailureInfo.deduceConstraintMessage(getViewContext(), exception, name));
            view.requestFocus();
        }
    }

    @Override
    public void showNoSuchUserDialog(String title, String message, final String email, boolean standardized, boolean hasForgotPasswordFunctionality,
                                     String forgotPassTitle, final ILoginFailureUseCase loginFailureUseCase) {
        // The positive button only dismisses the dialog.
        AlertDialogHelper alert = AlertDialogHelper.create(getViewContext(), title, message)
                .setPositiveOkDismissButton();
        // addNeedHelpButtonIfEnabled returns the helper to keep using, so the result is reassigned
        // before any later button is added; help goes in the neutral slot.
        if (standardized) {
            alert = LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alert, DialogInterface.BUTTON_NEUTRAL,
                    loginFailureUseCase,
                    () -> getActionsListener().reportSignInError(message, email));
        }
        if (hasForgotPasswordFunctionality) {
            // Forgot-password takes the negative slot.
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, forgotPassTitle, (dialog, which) -> getActionsListener().forgotPassword());
        }
        alert.show();
    }

    @Override
    public void showLoginFailureAttemptsExceeded(String title, final String userName,
                                                 boolean standardized, String forgotPasswordButtonTitle,
                                                 final ILoginFailureUseCase useCase) {
        // The dialog and the help report use the same message, so the reported text matches what
        // the user saw.
        String message = getString(R.string.error_login_attempts_exceeded);

        // Here the negative button calls onResetPasswordImmediately, not forgotPassword.
        AlertDialogHelper alert = AlertDialogHelper.create(getViewContext(),
                R.string.account_locked_for_security_reasons, message)
                .setPositiveOkDismissButton()
                .setNegativeDismissButton(forgotPasswordButtonTitle,
                        () -> getActionsListener().onResetPasswordImmediately());

        if (standardized) {
            alert = LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alert, DialogInterface.BUTTON_NEUTRAL,
                    useCase,
                    () -> getActionsListener().reportSignInError(message, userName));
        }
        alert.show();
    }

    @Override
    public void showUserTemporarilyLockedDialog(final String title, int temporaryPassBlockedMinutesMessage, final int temporaryPassLockTime,
                                                final boolean hasForgotPasswordFunctionality, final String forgotPassTitle) {
        // The quantity picks the plural form and the same value fills the placeholder; under
        // English plural rules a lock time of 1 selects the "one" form and 15 the "other" form.
        String message = getViewContext().getResources().getQuantityString(temporaryPassBlockedMinutesMessage,
                temporaryPassLockTime,
                temporaryPassLockTime);

        AlertDialogHelper alert = AlertDialogHelper.create(getViewContext(), title, message)
                .setPositiveOkDismissButton();
        if (hasForgotPasswordFunctionality) {
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, forgotPassTitle, (dialog, which) -> getActionsListener().forgotPassword());
        }
        alert.show();
    }

    @Override
    public void showLoginAttemptsExceededDialog(final String userName,
                                                final boolean standardized,
                                                final boolean hasForgotPasswordFunctionality,
                                                final String forgotPassTitle,
                                                final ILoginFailureUseCase useCase) {
        String message = getViewContext().getString(R.string.error_login_attempts_exceeded);

        // Tapping OK also notifies the listener through loginAttemptsExceeded, unlike the
        // dismiss-only OK of the other dialogs.
        AlertDialogHelper alert = AlertDialogHelper.create(getViewContext(), R.string.error_title, message)
                .setPositiveOkButton((dialog, which) -> getActionsListener().loginAttemptsExceeded());
        if (standardized) {
            alert = LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alert, DialogInterface.BUTTON_NEUTRAL,
                    useCase,
                    () -> getActionsListener().reportSignInError(message, userName));
        }
        if (hasForgotPasswordFunctionality) {
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, forgotPassTitle, (dialog, which) -> getActionsListener().forgotPassword());
        }
        alert.show();
    }

    @Override
    public void showInactiveXidMembershipDialog(final String userName, final String memberId,
                                                final boolean standardized,
                                                final ILoginFailureUseCase useCase) {
        String message = getViewContext().getString(R.string.member_id_expired_text_S, memberId);

        // The contact-support dialog's callback signs the user out.
        AlertDialogHelper alert = StandardAlertDialogs.constructContactSupportDialog(getViewContext(),
                R.string.inactive_membership,
                message,
                getViewContext().getString(R.string.my_member_id_inactive),
                (dialog, which) -> getActionsListener().signOut());
        if (standardized) {
            // Help goes in the positive slot here, not the neutral slot used by the other failure
            // dialogs.
            alert = LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alert, DialogInterface.BUTTON_POSITIVE, useCase,
                    () -> getActionsListener().reportSignInError(message, userName));
        }
        alert.show();
    }

    @Override
    public void showInactiveStandardizedMembershipDialog(final String userName, final String memberId, final boolean standardized,
                                                         final ILoginFailureUseCase useCase) {
        // Differs from showInactiveXidMembershipDialog only in the message resource.
        String message = getViewContext().getString(R.string.member_id_expired_S, memberId);

        AlertDialogHelper alert = StandardAlertDialogs.constructContactSupportDialog(getViewContext(),
                R.string.inactive_membership,
                message,
                getViewContext().getString(R.string.my_member_id_inactive),
                (dialog, which) -> getActionsListener().signOut());
        if (standardized) {
            alert = LoginFailure.addNeedHelpButtonIfEnabled(getViewContext(), alert, DialogInterface.BUTTON_POSITIVE, useCase,
                    () -> getActionsListener().reportSignInError(message, userName));
        }
        alert.show();
    }

    /**
     * Both public entry points build a message and share one dialog whose OK continues through
     * proceedEmailChangeRequired.
     */
    public void showDuplicateEmailChangeRequiredDialog(String email) {
        String message = getViewContext().getString(R.string.email_is_already_taken_S, email);
        showEmailChangeRequiredDialog(message);
    }

    public void showEmptyEmailChangeRequiredDialog() {
        String message = getViewContext().getString(R.string.update_empty_email_message);
        showEmailChangeRequiredDialog(message);
    }

    /**
     * Only an OK button is added, so dismissing requires the user to continue the email change.
     */
    private void showEmailChangeRequiredDialog(String message) {
        AlertDialogHelper
                .create(getViewContext(), message)
                .setPositiveOkButton((dialog, which) -> getActionsListener().proceedEmailChangeRequired())
                .show();
    }

    /**
     * Clears both fields and returns focus to the login field for a fresh entry.
     */
    public void resetInput() {
        passcodeText.setText("");
        xidOrEmailText.setText("");
        xidOrEmailText.requestFocus();
    }

    @Override
    public void showPasswordSuccessfullyUpdated(String message) {
        // Long duration keeps the confirmation on screen longer.
        toaster.show(message, Toast.LENGTH_LONG);
    }

    @Override
    public void fillPassword(String password) {
        passcodeText.setText(password);
    }

    @Override
    public void fillLogin(String login) {
        // Follows the pre-fill path in inflateComponents: the same Activity cast requirement, the
        // keyboard forced visible and focus posted to the passcode.
        xidOrEmailText.setText(login);

        ((Activity) getViewContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        passcodeText.post(() -> passcodeText.requestFocus());
    }

    @Override
    public void clearPassword() {
        passcodeText.setText("");
        // This clears the EditText's own error; messages that displayValidationErrors sets on
        // passwordTextInputLayout are separate and stay.
        passcodeText.setError(null);
    }
}
