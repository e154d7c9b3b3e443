/*
 * Stores the deleted workout ids as one string set in the shealth_sync preferences.
 * markWorkoutsDeleted merges new ids into that set. writeUnsyncedWorkouts removes the whole set,
 * but only when SHealthConnectionUseCase reports a connection.
 */
package com.tortevo.mobile.connected_apps.shealth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the ids of deleted workouts until they are written; without a Samsung Health connection nothing is
 * written and they stay pending.
 */
public class SHealthInterractor implements ISHealthInterractor {

    private static final String PREFS_NAME = "shealth_sync";
    private static final String KEY_DELETED = "deleted_workouts";

    private final Context context;
    private final SHealthConnectionUseCase connectionUseCase;

    @Inject
    public SHealthInterractor(Context context, SHealthConnectionUseCase connectionUseCase) {
        this.context = context;
        this.connectionUseCase = connectionUseCase;
    }

    @Override
    public void markWorkoutsDeleted(List<String> workoutIds) {
        // The stored set is copied before it is changed, because a set returned by getStringSet
        // must not be modified. Since it is a set, duplicates collapse: marking "a" twice stores
        // it once.
        Set<String> deleted = new HashSet<>(preferences().getStringSet(KEY_DELETED, new HashSet<>()));
        deleted.addAll(workoutIds);
        preferences().edit().putStringSet(KEY_DELETED, deleted).apply();
    }

    @Override
    public void writeUnsyncedWorkouts() {
        if (!connectionUseCase.isConnected()) {
            return;
        }
        // remove drops the whole key, so ids marked after this call start a fresh set.
        preferences().edit().remove(KEY_DELETED).apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
