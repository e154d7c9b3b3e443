/*
 * Callbacks of the non-MMS sign-in form; there is no email-edit callback, and a tap on the club
 * field is added.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.presenter;

public interface IEgymNonMMSSignInActionListener {
    void onSignInClicked();

    void onLoginWithMagicLink();

    void onForgotPasswordClicked();

    void onPasswordInputChanged(String password);

    void onYourClubClicked();

    void onSendMagicLinkFromDialog();

    void onNeedHelpWithLogin(String userEmail, String errorDescription);

    void openFAQ();
}
