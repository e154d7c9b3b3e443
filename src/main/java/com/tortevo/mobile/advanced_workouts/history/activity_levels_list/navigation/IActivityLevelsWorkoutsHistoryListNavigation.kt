/*
 * The places the presenter can send the user. The fragment implements each method by starting the
 * matching activity.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list.navigation

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Where the latest workouts under the activity level lead. */
interface IActivityLevelsWorkoutsHistoryListNavigation {
    fun goToHistory()
    fun goToCreateWorkout()
    fun goToHrmDetails(exercise: AdvancedWorkoutsExercise)
    fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise)
    /**
     * isEditable is only passed through, and the target screen decides how to honour it.
     */
    fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean)
    fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean)
}
