package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.login.task.AbstractLoginTask;

/**
 * What a login screen's presenter asks of its flow (standardized or classic).
 */
public interface ILoginUseCases {

    /** Starts the sign-in; the result comes as AbstractLoginTask events. @return false if it could not start */
    boolean login(String login, String password, String homeClubUuid, String newEmail);

    /** Starts a password reset; the result comes as ResetPasswordTask events. */
    void resetPassword(String login);

    /** Resets the password without asking first (account locked). */
    void resetPasswordImmediately(String login, int forgotPasswordType);

    void changeEmail();

    void changePassword(String login, String password);

    void findHomeClub(boolean required);

    void linkEmail(String email, String login, String password);

    void getEmailConsent();

    void sendLocaleInfo();

    void updateUserProfileAndDashboardStats();

    void startUserDataUpdate();

    boolean isSignInEmailFailureEnabled();

    String getSupportEmail();

    interface ChangeEmailListener {
        void onEmailChanged(String email);
    }

    interface ChangePasswordListener {
        void onPasswordChanged(String password);
    }

    interface FindHomeClubListener {
        void onHomeClubProvided(Company homeClub);
    }

    interface ResetPasswordListener {
        void onPasswordReset();
    }

    interface LinkEmailListener {
        void onLinkEmailFinished(AbstractLoginTask.FinishedEvent result);
    }

    interface EmailConsentListener {
        void onEmailConsentFinished();
    }
}
