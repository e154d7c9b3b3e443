package com.tortevo.mobile.core.usecases;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;

import javax.inject.Inject;

/**
 * Keeps the credentials as JSON in the sign-in preferences.
 */
public class UserCredentialsUseCase implements IUserCredentialsUseCase {

    private static final String KEY_CREDENTIALS = "KEY_USER_CREDENTIALS";

    private final Preference<UserCredentials> preference;

    @Inject
    public UserCredentialsUseCase(Context context, ObjectMapper objectMapper) {
        preference = new Preference<>(PreferenceUtils.getAuthPreferences(context), KEY_CREDENTIALS,
                new ObjectMapperAdapter<>(objectMapper, UserCredentials.class));
    }

    @Override
    public UserCredentials loadUserCredentials() {
        return preference.get();
    }

    @Override
    public void saveUserCredentials(UserCredentials credentials) {
        preference.set(credentials);
    }
}
