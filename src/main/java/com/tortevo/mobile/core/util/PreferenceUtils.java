/*
 * Opens four private SharedPreferences files by name and reads and writes single settings in them.
 * Notifications, first sign-in, default measurement unit and brand name go in the app file, and
 * the last guest UUID goes in the auth file. The profile file has the same name as the one
 * ModularizedPreferenceUtils opens, so both read and write one file. Writes use apply, so they
 * reach memory at once and disk in the background.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.model.metrics.MetricSet;

/**
 * The app's SharedPreferences files (app-wide, sign-in, profile, home club) and the small settings kept in them.
 */
public final class PreferenceUtils {

    /**
     * Renaming a file here leaves the values saved earlier behind in the old file.
     */
    private static final String PREFS_APP = "app_preferences";
    private static final String PREFS_AUTH = "auth_preferences";
    private static final String PREFS_PROFILE = "profile_preferences";
    private static final String PREFS_HOME_CLUB = "home_club_preferences";

    /**
     * Keys within those files; changing one loses its stored value in the same way.
     */
    private static final String KEY_NOTIFICATIONS_ENABLED = "KEY_NOTIFICATIONS_ENABLED";
    private static final String KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN";
    private static final String KEY_DEFAULT_MEASUREMENT_UNIT = "KEY_DEFAULT_MEASUREMENT_UNIT";
    private static final String KEY_BRAND_FULL_NAME = "KEY_BRAND_FULL_NAME";
    private static final String KEY_LAST_USED_GUEST_UUID = "KEY_LAST_USED_GUEST_UUID";

    private PreferenceUtils() {
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAuthPreferences(Context context) {
        return context.getSharedPreferences(PREFS_AUTH, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getProfilePreferences(Context context) {
        return context.getSharedPreferences(PREFS_PROFILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getHomeClubPreferences(Context context) {
        return context.getSharedPreferences(PREFS_HOME_CLUB, Context.MODE_PRIVATE);
    }

    /**
     * @return whether notifications were allowed when last looked at, or null if never
     */
    public static Boolean isNoficationsEnabled(Context context) {
        SharedPreferences preferences = getAppPreferences(context);
        // Three states: contains tells a stored false apart from a value never stored, and the
        // latter gives null instead of false.
        return preferences.contains(KEY_NOTIFICATIONS_ENABLED) ? preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, false) : null;
    }

    public static void setNotificationsEnabled(Context context, boolean enabled) {
        getAppPreferences(context).edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }

    /**
     * @return true until the first sign-in on this device has been made
     */
    public static boolean isFirstLogin(Context context) {
        // Defaults to true when nothing was stored, e.g. on a fresh install.
        return getAppPreferences(context).getBoolean(KEY_FIRST_LOGIN, true);
    }

    public static void setFirstLogin(Context context, boolean isFirstLogin) {
        getAppPreferences(context).edit().putBoolean(KEY_FIRST_LOGIN, isFirstLogin).apply();
    }

    public static void setDefaultMeasurementUnit(Context context, MetricSet metricSet) {
        // Stored as the set's toValue text and read back through MetricSet.fromValue.
        getAppPreferences(context).edit().putString(KEY_DEFAULT_MEASUREMENT_UNIT, metricSet.toValue()).apply();
    }

    public static MetricSet getDefaultMeasurementUnit(Context context) {
        // When nothing was stored, null is handed to fromValue.
        return MetricSet.fromValue(getAppPreferences(context).getString(KEY_DEFAULT_MEASUREMENT_UNIT, null));
    }

    public static String getBrandFullName(Context context) {
        // Null until setBrandFullName stores a name.
        return getAppPreferences(context).getString(KEY_BRAND_FULL_NAME, null);
    }

    public static void setBrandFullName(Context context, String name) {
        getAppPreferences(context).edit().putString(KEY_BRAND_FULL_NAME, name).apply();
    }

    public static String getLastUsedGuestUuid(Context context) {
        // Kept in the auth file, unlike the settings above; null when none was saved.
        return getAuthPreferences(context).getString(KEY_LAST_USED_GUEST_UUID, null);
    }

    public static void setLastUsedGuestUuid(Context context, String guestUuid) {
        getAuthPreferences(context).edit().putString(KEY_LAST_USED_GUEST_UUID, guestUuid).apply();
    }
}
