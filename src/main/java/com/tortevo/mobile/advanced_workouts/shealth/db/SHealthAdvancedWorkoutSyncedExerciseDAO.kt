/*
 * Keeps one row per logged exercise in shealth_synced_exercises with its sync state, keyed by
 * exerciseUniqueCode. Logged exercises are the workout_exercises rows with internalSource
 * 'history'. Those without a row and created since the newest SYNCED row are still to send; rows
 * can be looked up by state, moved to DELETED or removed.
 */
package com.tortevo.mobile.advanced_workouts.shealth.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.shealth.model.AdvancedWorkoutWithSHealthSyncStatus
import com.tortevo.mobile.advanced_workouts.shealth.model.SHealthAdvancedWorkoutSyncedExercise

@Dao
abstract class SHealthAdvancedWorkoutSyncedExerciseDAO {

    /**
     * REPLACE overwrites the row with the same exerciseUniqueCode, so marking an exercise again
     * just changes its state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun markWorkoutSynced(workoutSyncInfo: SHealthAdvancedWorkoutSyncedExercise)

    @Query("SELECT MAX(exerciseCreatedAt) FROM shealth_synced_exercises WHERE syncState = :syncState LIMIT 1 ")
    protected abstract fun lastWorkoutWithState(syncState: String): Long

    /**
     * Gives the newest exerciseCreatedAt among SYNCED rows, which is the bound that
     * getUnsyncedWorkouts takes.
     */
    fun lastSyncedWorkoutTime(): Long = lastWorkoutWithState(SYNCED)

    @Query("SELECT workout_exercises.*, shealth_synced_exercises.* FROM workout_exercises LEFT OUTER JOIN shealth_synced_exercises ON workout_exercises.uniqueCode = shealth_synced_exercises.exerciseUniqueCode WHERE shealth_synced_exercises.exerciseUniqueCode IS NOT NULL AND workout_exercises.internalSource = 'history' AND shealth_synced_exercises.syncState = :syncState")
    abstract fun getWorkoutsForState(syncState: String): List<AdvancedWorkoutWithSHealthSyncStatus>

    /**
     * IS NULL keeps exercises with no sync row in any state. The bound is inclusive, so with a
     * bound of 1000 an exercise created at 1000 is returned and one created at 999 is not.
     */
    @Query("SELECT workout_exercises.* FROM workout_exercises LEFT OUTER JOIN shealth_synced_exercises ON workout_exercises.uniqueCode = shealth_synced_exercises.exerciseUniqueCode WHERE shealth_synced_exercises.exerciseUniqueCode IS NULL AND workout_exercises.internalSource = 'history' AND workout_exercises.createdAt >= :lastSyncedTimestamp")
    abstract fun getUnsyncedWorkouts(lastSyncedTimestamp: Long): List<AdvancedWorkoutsExerciseDatabase>

    @Query("SELECT * FROM shealth_synced_exercises WHERE syncState = 'DELETED'")
    abstract fun getDeletedWorkouts(): List<SHealthAdvancedWorkoutSyncedExercise>

    @Query("UPDATE shealth_synced_exercises SET syncState = :state WHERE exerciseUniqueCode IN (:uniqueCodes)")
    protected abstract fun markWorkoutsAs(uniqueCodes: List<String>, state: String)

    fun markWorkoutsDeleted(uniqueCodes: List<String>) = markWorkoutsAs(uniqueCodes, DELETED)

    /**
     * Removing a row makes its exercise count as unsynced again whenever its createdAt is not
     * below lastSyncedWorkoutTime().
     */
    @Query("DELETE FROM shealth_synced_exercises WHERE exerciseUniqueCode IN (:uniqueCodes)")
    abstract fun deleteWorkoutsSyncInfo(uniqueCodes: List<String>)

    companion object {
        const val SYNCED = "SYNCED"
        const val DELETED = "DELETED"
    }
}
