package com.tortevo.mobile.login.usecases;

import com.tortevo.mobile.core.model.UserCredentials;

/**
 * The signed-in state of the app: the stored credentials and their session, signing out, and the
 * work that follows a sign-in. TortevoApplication implements it.
 */
public interface IAuthorizationUseCase {

    UserCredentials getLastUsedUserCredentials();

    /** Stores the credentials of the user who just signed in (or changed them). */
    void setLastUsedCredentials(UserCredentials credentials);

    /** True while the stored credentials hold a session id. */
    boolean isAuthenticated();

    /** Signs out: drops the session and the user's data. */
    void setNotAuthenticated();

    boolean isFirstLogin();

    void setFirstLogin(boolean isFirstLogin);

    void sendStatsNowAndInitNextTickIfNeeded();

    /** Loads the profile and the dashboard's data after a sign-in. */
    void updateUserProfileAndDashboardStats();
}
