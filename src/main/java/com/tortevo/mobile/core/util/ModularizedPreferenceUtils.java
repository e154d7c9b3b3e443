package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preference files feature modules keep their values in: one per signed-in user, and the profile's.
 */
public final class ModularizedPreferenceUtils {

    private static final String USER_PREFERENCES_PREFIX = "user_preferences_";
    private static final String PROFILE_PREFERENCES = "profile_preferences";

    private ModularizedPreferenceUtils() {
    }

    public static SharedPreferences getUserSpecificPreferences(Context context, String userUuid) {
        return context.getSharedPreferences(USER_PREFERENCES_PREFIX + userUuid, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getProfilePreferences(Context context) {
        return context.getSharedPreferences(PROFILE_PREFERENCES, Context.MODE_PRIVATE);
    }
}
