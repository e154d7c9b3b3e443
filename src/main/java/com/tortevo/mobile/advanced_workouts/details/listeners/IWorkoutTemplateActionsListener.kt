package com.tortevo.mobile.advanced_workouts.details.listeners

/** What an exercise's value fields tell their screen: a value was changed. */
interface IWorkoutTemplateActionsListener {
    fun onExerciseValueChanged()
}
