/*
 * Reads and writes an Integer preference as a plain SharedPreferences int.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

/**
 * Stores a Integer preference as it is.
 */
public class IntegerMapperAdapter implements Preference.Adapter<Integer> {

    @Override
    public Integer get(String key, SharedPreferences preferences) {
        // Preference.get returns its default for a missing key before this 0 fallback can apply.
        return preferences.getInt(key, 0);
    }

    @Override
    public void set(String key, Integer value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
