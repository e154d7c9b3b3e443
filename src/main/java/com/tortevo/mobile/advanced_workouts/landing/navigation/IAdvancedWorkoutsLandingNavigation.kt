package com.tortevo.mobile.advanced_workouts.landing.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsLandingNavigation {
    /** Tracks a template's [exercises]. */
    fun goToTrack(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?)

    fun goToCreateTemplate()
}
