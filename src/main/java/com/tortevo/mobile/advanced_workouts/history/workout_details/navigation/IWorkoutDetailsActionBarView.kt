package com.tortevo.mobile.advanced_workouts.history.workout_details.navigation

/** The details' app bar: "delete" is offered only for a workout that may be deleted. */
interface IWorkoutDetailsActionBarView {
    fun updateAppBarNavigationButtons(isWorkoutDeletable: Boolean)
}
