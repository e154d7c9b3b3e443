/*
 * Callbacks the eGym sign-in form makes for taps and text edits; the help request carries the
 * user's email and the error text.
 */
package com.tortevo.mobile.login.egym_login.presenter;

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
