package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Key-value storage in a SharedPreferences file of its own. Each change is announced on the DAO's content URI, so
 * content observers learn about it.
 */
public abstract class BasePreferenceDAO {

    private final Context context;

    protected BasePreferenceDAO(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected Context getContext() {
        return context;
    }

    protected abstract String getPreferenceName();

    protected abstract Uri getContentUri();

    /**
     * Saves the key and value a ContentValues holds (under "key" and "value").
     */
    protected abstract boolean saveValues(ContentValues values);

    protected SharedPreferences getPreferences() {
        return context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    protected boolean innerSaveValues(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        boolean saved = editor.commit();
        context.getContentResolver().notifyChange(getContentUri(), null);
        return saved;
    }

    /**
     * Removes everything stored.
     */
    public boolean cleanup() {
        boolean cleaned = getPreferences().edit().clear().commit();
        context.getContentResolver().notifyChange(getContentUri(), null);
        return cleaned;
    }
}
