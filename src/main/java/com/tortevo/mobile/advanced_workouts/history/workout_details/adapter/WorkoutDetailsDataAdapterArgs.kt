/*
 * Bundles WorkoutDetailsDataAdapter's inputs: the daytime type picks name and image, the history
 * item supplies the completion date, and the exercises drive stats and count.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class WorkoutDetailsDataAdapterArgs(
    val workoutType: DaytimeWorkoutType,
    val isWorkoutEditable: Boolean,
    val historyItem: WorkoutHistoryItem,
    val exercises: List<AdvancedWorkoutsExercise>,
)
