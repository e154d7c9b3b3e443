package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType

/** The workout to show: its code, its time of day and whether it may be edited. */
data class WorkoutDetailsPresenterArguments(
    val historyCode: String,
    val workoutDayTimeType: DaytimeWorkoutType,
    val isEditable: Boolean
)
