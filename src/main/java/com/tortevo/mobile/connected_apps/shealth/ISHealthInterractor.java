package com.tortevo.mobile.connected_apps.shealth;

import java.util.List;

/**
 * Keeps Samsung Health in step with the member's workouts: deleted workouts are marked, and what is not yet
 * synced is written when Samsung Health is connected.
 */
public interface ISHealthInterractor {

    void markWorkoutsDeleted(List<String> workoutIds);

    void writeUnsyncedWorkouts();
}
