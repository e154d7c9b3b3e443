package com.tortevo.mobile.advanced_workouts.history.workout_details.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Where the workout details lead: back, to tracking the workout again, to one of its exercises. */
interface IWorkoutDetailsNavigation {
    fun goBack()
    fun goToTrackWorkout(exercises: List<AdvancedWorkoutsExercise>)
    fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean)
}
