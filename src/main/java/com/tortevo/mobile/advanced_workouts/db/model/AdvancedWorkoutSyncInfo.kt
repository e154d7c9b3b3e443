package com.tortevo.mobile.advanced_workouts.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A workout change waiting for the network: the serialised request and the unique name of the worker that sends it.
 * workerType 0 is a pending submit (SubmitWorkoutDTO), 1 a pending update (UpdateWorkoutDto).
 */
@Entity(tableName = "advanced_workouts_sync_info")
data class AdvancedWorkoutSyncInfo(
    @PrimaryKey val workoutCode: String,
    @ColumnInfo(name = "serializedDto") val serializedWorkoutDto: String,
    val workerName: String,
    val workerType: Int
) {
    constructor(workoutCode: String, serializedWorkoutDto: String, workerType: Int, workerTag: String) :
        this(workoutCode, serializedWorkoutDto, workerTag, workerType)
}
