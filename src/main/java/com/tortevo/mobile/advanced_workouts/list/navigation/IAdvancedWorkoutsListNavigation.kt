package com.tortevo.mobile.advanced_workouts.list.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsListNavigation {
    /** The exercise chosen in the library. */
    fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise)

    fun goBack()
}
