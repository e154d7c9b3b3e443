package com.tortevo.mobile.advanced_workouts.history.edit.navigation

/** The edit screen closes once the exercise is saved or deleted. */
interface IAdvancedWorkoutsEditExerciseNavigation {
    fun goBack()
}
