package com.tortevo.mobile.login.navigation;

import android.os.Bundle;

import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login_failures.SupportEmail;

/**
 * The screens a login screen sends the user to.
 */
public interface ILoginNavigation {

    void goToWelcomeScreen(boolean clearTask);

    void goToForgotWebView(String url);

    void goToCreateAccountWebView(String url);

    void goToStandardRegisterScreen(String featureName, boolean fromLockedFeature, Bundle featureArguments);

    void goToMembershipVerificationScreen(MigrationStatus status, String lastName, String barcode);

    void goToClubMigrationScreen();

    void goToLocateUserScreen();

    void goToFAQ(String url);

    void goToPrivacyPolicy();

    void goToTermsAndConditions();

    void goToSendEmailScreen(int template, SupportEmail.FlowType flowType, String clientLoginId,
                             String errorDevDetails, String errorHeader);
}
