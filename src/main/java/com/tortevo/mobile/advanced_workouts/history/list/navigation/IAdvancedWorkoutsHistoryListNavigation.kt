/*
 * Destinations the history screen can open: exercise and workout details, workout creation and
 * activity onboarding.
 */
package com.tortevo.mobile.advanced_workouts.history.list.navigation

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Where the workouts history leads. */
interface IAdvancedWorkoutsHistoryListNavigation {
    /**
     * Each exercise destination takes the domain exercise, not the database row.
     */
    fun goToHrmDetails(exercise: AdvancedWorkoutsExercise)
    fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise)
    fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean, isDeletable: Boolean)
    fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean)
    fun goToCreateWorkout()
    fun goToActivityOnboarding(activityPoints: Int)
}
