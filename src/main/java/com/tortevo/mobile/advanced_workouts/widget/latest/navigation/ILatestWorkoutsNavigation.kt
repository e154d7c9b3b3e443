/*
 * Lists the screens the latest workouts widget can open. LatestWorkoutsWidget implements each one
 * by starting an activity, and the two detail calls that take isEditable leave that decision to
 * the caller.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.navigation

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Where the latest workouts widget leads. */
interface ILatestWorkoutsNavigation {
    fun goToHistory()
    fun goToTrackWorkout()
    fun goToHrmDetails(exercise: AdvancedWorkoutsExercise)
    fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise)
    fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean)
    fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean)
}
