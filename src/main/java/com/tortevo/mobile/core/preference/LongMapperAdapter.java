/*
 * Reads and writes a Long preference as a plain SharedPreferences long.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

/**
 * Stores a Long preference as it is.
 */
public class LongMapperAdapter implements Preference.Adapter<Long> {

    @Override
    public Long get(String key, SharedPreferences preferences) {
        return preferences.getLong(key, 0L);
    }

    @Override
    public void set(String key, Long value, SharedPreferences.Editor editor) {
        // Unboxing never meets null here, because Preference.set removes the key for null instead.
        editor.putLong(key, value);
    }
}
