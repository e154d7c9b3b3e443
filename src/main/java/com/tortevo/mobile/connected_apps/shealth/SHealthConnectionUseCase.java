package com.tortevo.mobile.connected_apps.shealth;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import javax.inject.Inject;

/**
 * The Samsung Health connection of the signed-in user: whether it is on. Signing out disconnects it.
 */
public class SHealthConnectionUseCase {

    private static final String PREFS_NAME = "shealth_connection";
    private static final String KEY_CONNECTED = "connected";

    private final Context context;

    @Inject
    public SHealthConnectionUseCase(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return preferences().getBoolean(KEY_CONNECTED, false);
    }

    /**
     * Keeps the connection as it is (on only if the user turned it on) and tells the observer (may be null)
     * whether it is on.
     */
    public void manageSHealthConnection(UseCaseObserver<Boolean> observer) {
        if (observer != null) {
            observer.onData(isConnected());
        }
    }

    public void disconnect() {
        preferences().edit().putBoolean(KEY_CONNECTED, false).apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
