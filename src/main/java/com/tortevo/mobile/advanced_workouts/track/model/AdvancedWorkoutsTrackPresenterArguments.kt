package com.tortevo.mobile.advanced_workouts.track.model

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * The workout to track: its exercises, the template it comes from, whether the library opened it for a result
 * (adding exercises then goes back to the library), whether it is a quick action's, and when it started.
 */
data class AdvancedWorkoutsTrackPresenterArguments(
    val exercises: List<AdvancedWorkoutsExercise>,
    val trainingPlanCode: String?,
    val isUseCaseCall: Boolean,
    val isQuickExercise: Boolean,
    val trackTime: Long
) {
    val workoutTrackTime: Long get() = trackTime
    val shouldFinishToAddExercises: Boolean get() = isUseCaseCall
}
