package com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation

/** Where a quick action leads: the X-Capture photo of a machine, or the exercise its deep link names. */
interface IWorkoutsQuickActionsWidgetNavigation {
    fun goToXCapture()
    fun goToExercise(deeplink: String)
}
