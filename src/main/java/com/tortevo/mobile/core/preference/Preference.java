package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.tortevo.mobile.core.usecases.observable.Subscription;

/**
 * A value kept in SharedPreferences under a key, read and written through an Adapter. Setting null removes it;
 * get returns the default value while nothing is stored.
 */
public class Preference<T> implements IPreference<T> {

    /**
     * Reads a value from and writes it to SharedPreferences.
     */
    public interface Adapter<T> {

        T get(String key, SharedPreferences preferences);

        void set(String key, T value, SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String key;
    private final Adapter<T> adapter;
    private final T defaultValue;

    public Preference(SharedPreferences preferences, String key, Adapter<T> adapter) {
        this(preferences, key, adapter, null);
    }

    public Preference(SharedPreferences preferences, String key, Adapter<T> adapter, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        this.defaultValue = defaultValue;
    }

    @Override
    public T get() {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        T value = adapter.get(key, preferences);
        return value != null ? value : defaultValue;
    }

    @Override
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            adapter.set(key, value, editor);
        }
        editor.apply();
    }

    @Override
    public boolean isSet() {
        return preferences.contains(key);
    }

    @Override
    public Subscription subscribeOnUpdates(Observer<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
            if (key.equals(changedKey)) {
                main.post(() -> observer.onChanged(get()));
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        return new Subscription() {
            private boolean unsubscribed;

            @Override
            public void unsubscribe() {
                preferences.unregisterOnSharedPreferenceChangeListener(listener);
                unsubscribed = true;
            }

            @Override
            public boolean isUnsubscribed() {
                return unsubscribed;
            }
        };
    }
}
