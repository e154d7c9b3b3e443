package com.tortevo.mobile.advanced_workouts.shealth.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** Which Samsung Health activity type a logged exercise is exported as. */
@Entity(tableName = "shealth_advanced_workouts_categories_mapping")
data class SHealthAdvancedWorkoutsCategoryMapping(
    @PrimaryKey val tortevoExerciseCode: String,
    val externalActivityTypeId: String,
    val externalActivityType: String
)

/** The export state of one logged exercise (syncState e.g. "SYNCED", "DELETED"). */
@Entity(tableName = "shealth_synced_exercises")
data class SHealthAdvancedWorkoutSyncedExercise(
    @PrimaryKey val exerciseUniqueCode: String,
    val exerciseCreatedAt: Long,
    val syncState: String,
    val sHealthUuid: String
)

data class AdvancedWorkoutWithSHealthSyncStatus(
    @Embedded val exercise: AdvancedWorkoutsExerciseDatabase?,
    @Embedded val syncInfo: SHealthAdvancedWorkoutSyncedExercise?
)
