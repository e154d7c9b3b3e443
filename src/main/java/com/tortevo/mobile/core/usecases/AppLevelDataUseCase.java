/*
 * Both getters read through a Provider, so the authorization use case is asked for at each call
 * rather than at construction. getLastUserXId returns the same value as getLastUserNameStandard.
 */
package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Reads the last sign-in's name from the stored credentials (they stay after signing out, without a session).
 */
public class AppLevelDataUseCase implements IAppLevelDataUseCase {

    private final Provider<IAuthorizationUseCase> authorizationUseCase;

    @Inject
    public AppLevelDataUseCase(Provider<IAuthorizationUseCase> authorizationUseCase) {
        this.authorizationUseCase = authorizationUseCase;
    }

    @Override
    public String getLastUserNameStandard() {
        UserCredentials credentials = authorizationUseCase.get().getLastUsedUserCredentials();
        // Null when no credentials are stored.
        return credentials != null ? credentials.getUsername() : null;
    }

    @Override
    public String getLastUserXId() {
        return getLastUserNameStandard();
    }
}
