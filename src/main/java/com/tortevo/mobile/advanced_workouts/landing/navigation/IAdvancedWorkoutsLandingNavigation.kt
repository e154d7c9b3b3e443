package com.tortevo.mobile.advanced_workouts.landing.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsLandingNavigation {
    /** Tracks a template's [exercises]. */
    fun goToTrack(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?)

    fun goToCreateTemplate()

    /** Takes an X-Capture photo of a machine (the camera), handed back to the presenter to upload. */
    fun goToXCapture()
}
