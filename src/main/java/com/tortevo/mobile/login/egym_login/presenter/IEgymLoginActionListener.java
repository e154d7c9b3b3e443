package com.tortevo.mobile.login.egym_login.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IEgymLoginActionListener {
    void onForgotPasswordClicked();

    void onSignInClicked();

    void onLoginWithMagicLink();

    void onEmailInputChanged(String email);

    void onPasswordInputChanged(String password);

    void onSendMagicLinkFromDialog();

    void onNeedHelpWithLogin(String userEmail, String errorDescription);

    void openFAQ();
}
