package com.tortevo.mobile.core.storage.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.UserProfileModularizedRepository;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import javax.inject.Inject;

/**
 * The signed-in user's profile, kept as JSON in the profile preferences and held in memory once read.
 */
@ApplicationScope
public class UserProfileRepository {

    private static final String KEY_PROFILE = "KEY_USER_PROFILE";

    private final Context context;
    private final Preference<UserProfile> preference;
    private UserProfile profile;
    private boolean loaded;

    @Inject
    public UserProfileRepository(Context context, ObjectMapper objectMapper) {
        this.context = context;
        preference = new Preference<>(PreferenceUtils.getProfilePreferences(context), KEY_PROFILE,
                new ObjectMapperAdapter<>(objectMapper, UserProfile.class));
    }

    /**
     * @return the profile as stored (read again)
     */
    public synchronized UserProfile loadProfile() {
        profile = preference.get();
        loaded = true;
        return profile;
    }

    /**
     * @return the profile, read once
     */
    public synchronized UserProfile getProfile() {
        return loaded ? profile : loadProfile();
    }

    /**
     * Stores the profile; null removes it. Its name, email, gender and privacy also go where the parts read them
     * (UserProfileModularizedRepository).
     */
    public synchronized void saveProfile(UserProfile profile) {
        preference.set(profile);
        this.profile = profile;
        loaded = true;
        if (profile != null) {
            context.getSharedPreferences(UserProfileModularizedRepository.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString("firstname", profile.getFirstname()).putString("lastname", profile.getLastname())
                    .putString("email", profile.getEmail()).putString("gender", profile.getGender())
                    .putBoolean("is_public", profile.isPublicProfile()).apply();
        } else {
            context.getSharedPreferences(UserProfileModularizedRepository.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .remove("firstname").remove("lastname").remove("email").remove("gender").remove("is_public")
                    .apply();
        }
    }
}
