package com.tortevo.mobile.advanced_workouts.list.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** What the user did with a library exercise: when it was last logged, favourites, and the values last entered. */
@Entity(tableName = "workout_exercise_user_interaction_status")
data class WorkoutExerciseUserInteractionStatus(
    @PrimaryKey val exerciseUniqueCode: String,
    val recentSubmitTime: Long = 0,
    val addedToFavoritesTime: Long = 0,
    val customAttributes: String? = null,
    val customAttributesText: String? = null
)

data class AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus(
    @Embedded val exercise: AdvancedWorkoutsExerciseDatabase?,
    @Embedded val status: WorkoutExerciseUserInteractionStatus?
)
