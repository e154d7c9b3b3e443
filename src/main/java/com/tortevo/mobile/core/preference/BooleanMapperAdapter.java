/*
 * Reads and writes a Boolean preference as a plain SharedPreferences boolean.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

/**
 * Stores a Boolean preference as it is.
 */
public class BooleanMapperAdapter implements Preference.Adapter<Boolean> {

    @Override
    public Boolean get(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(String key, Boolean value, SharedPreferences.Editor editor) {
        // The value is never null here, because Preference.set removes the key for null instead of
        // calling this.
        editor.putBoolean(key, value);
    }
}
