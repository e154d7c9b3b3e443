/*
 * Callbacks from the classic login form and its dialogs; reportSignInError passes the technical
 * details and the header of the error shown.
 */
package com.tortevo.mobile.login.presenter;

/**
 * What the login form's buttons and dialogs ask for.
 */
public interface ILoginActionsListener {

    void signIn();

    void forgotPassword();

    void createAccount();

    void locateUser();

    void signOut();

    void loginAttemptsExceeded();

    void onResetPasswordImmediately();

    void proceedEmailChangeRequired();

    void reportSignInError(String errorDevDetails, String errorHeader);

    void openFAQ();

    void openPrivacyPolicy();

    void openTermsOfUse();
}
