package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.model.UserCredentials;

/**
 * Keeps the signed-in user's credentials on the device.
 */
public interface IUserCredentialsUseCase {

    UserCredentials loadUserCredentials();

    void saveUserCredentials(UserCredentials credentials);
}
