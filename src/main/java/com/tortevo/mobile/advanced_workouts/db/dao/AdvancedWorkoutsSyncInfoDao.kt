/*
 * Reads and writes the table of pending workout changes, keyed by workoutCode, so there is at most
 * one pending row per workout. save replaces any row with the same code, so a newer change
 * overwrites one not yet sent. remove deletes by the entity's primary key, and removeBy deletes by
 * code alone.
 */
package com.tortevo.mobile.advanced_workouts.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo

@Dao
abstract class AdvancedWorkoutsSyncInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(info: AdvancedWorkoutSyncInfo)

    @Delete
    abstract fun remove(info: AdvancedWorkoutSyncInfo)

    @Query("DELETE FROM advanced_workouts_sync_info WHERE workoutCode = :workoutCode")
    abstract fun removeBy(workoutCode: String)

    @Query("SELECT * FROM advanced_workouts_sync_info WHERE workoutCode = :workoutCode")
    abstract fun getWorkoutSyncInfoBy(workoutCode: String): AdvancedWorkoutSyncInfo?

    fun getSyncInfo(workoutCode: String): AdvancedWorkoutSyncInfo? = getWorkoutSyncInfoBy(workoutCode)

    @Query("UPDATE advanced_workouts_sync_info SET serializedDto = :serializedDto WHERE workoutCode = :workoutCode")
    protected abstract fun updateSerializedDto(serializedDto: String, workoutCode: String)

    /**
     * Passes the arguments in the query's order, swapping the public order of code first and DTO
     * second.
     */
    fun updateWorkoutSyncDto(workoutCode: String, serializedDto: String) = updateSerializedDto(serializedDto, workoutCode)
}
