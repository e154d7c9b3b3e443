package com.tortevo.mobile.advanced_workouts.history.list.model

import androidx.room.Embedded
import androidx.room.Relation
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** A logged workout with its exercises (workout_exercises rows whose historyCode is the workout's code). */
data class HistoryWithExercises(
    @Embedded val history: WorkoutHistoryItem,
    @Relation(parentColumn = "code", entityColumn = "historyCode")
    val completedExercises: List<AdvancedWorkoutsExerciseDatabase>
) {
    /** The calories of the workout's exercises together. */
    val totalCalories: Int get() = completedExercises.sumOf { it.calories }

    /** The activity points of the workout's exercises together. */
    val totalActivityPoints: Int get() = completedExercises.sumOf { it.activityPoints }
}
