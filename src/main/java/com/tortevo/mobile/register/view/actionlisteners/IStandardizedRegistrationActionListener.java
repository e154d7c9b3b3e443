/*
 * Declares the callbacks the registration form sends its presenter: one per field change, the home
 * club and barcode actions, the create-account button and the legal links. The confirm-passcode
 * callback passes the passcode together with its confirmation.
 */
package com.tortevo.mobile.register.view.actionlisteners;

import java.util.Date;

/**
 * What the registration form's fields and buttons tell its presenter.
 */
public interface IStandardizedRegistrationActionListener {

    void findHomeClub();

    void scanBarcode();

    void onNoBarcode();

    void onMemberIdValueChanged(String memberId);

    void onFirstNameValueChanged(String firstName);

    void onLastNameValueChanged(String lastName);

    void onEmailValueChanged(String email);

    void onPasscodeValueChanged(String passcode);

    void onConfirmPasscodeValueChanged(String passcodeConfirm, String passcode);

    void onDateOfBirthValueChanged(Date dateOfBirth);

    void onCreateAccountClick();

    void showTermsOfUse();

    /**
     * This overload carries a URL to open, unlike the one with no argument.
     */
    void showTermsOfUse(String url);

    void showPrivacyPolicy();
}
