/*
 * Backs the login presenter for the standardized flow: sign-in and password reset each start a
 * task through TaskLauncher on the activity, and their results come back as task events rather
 * than return values. The email, consent, home club and link-email steps only show a "not
 * available" toast. Stats and profile refresh go to the authorization use case, and the brand
 * config and ConfigDAO supply the failure-email settings.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.login.client.PasswordResetApi;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.task.StandardLoginTask;

import javax.inject.Inject;

/**
 * The standardized (email and password) sign-in: runs the login and reset tasks against the server.
 * Steps the server of this app never asks for (email change, e-mail link, consent, home club
 * choice) are told to the user as not possible here.
 */
public class StandardizedLoginUseCases implements ILoginUseCases {

    /**
     * The activity hosts every task launched here.
     */
    private final Activity activity;
    private final StandardLoginApi loginApi;
    private final PasswordResetApi passwordResetApi;
    private final IAuthorizationUseCase authorizationUseCase;
    private final IBrandConfig brandConfig;
    private final ConfigDAO configDAO;
    private final IToaster toaster;

    @Inject
    public StandardizedLoginUseCases(Activity activity, StandardLoginApi loginApi, PasswordResetApi passwordResetApi,
                                     IAuthorizationUseCase authorizationUseCase, IBrandConfig brandConfig,
                                     ConfigDAO configDAO, IToaster toaster) {
        this.activity = activity;
        this.loginApi = loginApi;
        this.passwordResetApi = passwordResetApi;
        this.authorizationUseCase = authorizationUseCase;
        this.brandConfig = brandConfig;
        this.configDAO = configDAO;
        this.toaster = toaster;
    }

    @Override
    public boolean login(String login, String password, String homeClubUuid, String newEmail) {
        // A new StandardLoginTask holds the inputs; the outcome arrives later as task events.
        TaskLauncher.initTask(activity, new StandardLoginTask(loginApi, login, password, homeClubUuid, newEmail), true).launch();
        // Always true, because launching itself has no failing path here.
        return true;
    }

    @Override
    public void resetPassword(String login) {
        TaskLauncher.initTask(activity, new ResetPasswordTask(passwordResetApi, login), true).launch();
    }

    @Override
    public void resetPasswordImmediately(String login, int forgotPasswordType) {
        // Takes the same path as resetPassword for every forgotPasswordType value.
        resetPassword(login);
    }

    @Override
    public void changeEmail() {
        // Email change is one of the steps this flow answers with the "not available" toast.
        notAvailable();
    }

    @Override
    public void changePassword(String login, String password) {
        // Starts a reset for the login through the reset task, the same path as resetPassword; the
        // password argument is not sent.
        resetPassword(login);
    }

    @Override
    public void findHomeClub(boolean required) {
        notAvailable();
    }

    @Override
    public void linkEmail(String email, String login, String password) {
        notAvailable();
    }

    @Override
    public void getEmailConsent() {
        notAvailable();
    }

    @Override
    public void sendLocaleInfo() {
        // the server takes the locale from each request's headers
    }

    @Override
    public void updateUserProfileAndDashboardStats() {
        // Both stats methods delegate to the app's authorization use case.
        authorizationUseCase.updateUserProfileAndDashboardStats();
    }

    @Override
    public void startUserDataUpdate() {
        authorizationUseCase.sendStatsNowAndInitNextTickIfNeeded();
    }

    @Override
    public boolean isSignInEmailFailureEnabled() {
        // The brand config decides whether a failed sign-in offers the support email.
        return brandConfig.isSignInEmailFailureEnabled();
    }

    @Override
    public String getSupportEmail() {
        // The support address comes from the stored dynamic config.
        return configDAO.getSupportEmail();
    }

    private void notAvailable() {
        // Shared by changeEmail, findHomeClub, linkEmail and getEmailConsent: a long toast and
        // nothing else.
        toaster.show(R.string.sign_in_step_not_available, Toast.LENGTH_LONG);
    }
}
