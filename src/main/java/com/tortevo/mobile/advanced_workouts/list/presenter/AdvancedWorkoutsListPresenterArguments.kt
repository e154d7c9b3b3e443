package com.tortevo.mobile.advanced_workouts.list.presenter

/** The library's presenter: the library to list (all when null), the flow it serves and the workout's time. */
data class AdvancedWorkoutsListPresenterArguments(
    val exercisesLibrary: String?,
    val flowType: Int,
    val workoutTrackTime: Long
)
