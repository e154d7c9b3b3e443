/*
 * Reads and writes a String preference as a plain SharedPreferences string.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

/**
 * Stores a String preference as it is.
 */
public class StringMapperAdapter implements Preference.Adapter<String> {

    @Override
    public String get(String key, SharedPreferences preferences) {
        // Null for a missing key makes Preference.get fall back to its default.
        return preferences.getString(key, null);
    }

    @Override
    public void set(String key, String value, SharedPreferences.Editor editor) {
        editor.putString(key, value);
    }
}
