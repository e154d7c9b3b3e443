/*
 * Implemented by the presenter. The view calls the two button methods, the module's row listener
 * calls the selection and retry methods, and the fragment calls notifyPendingExerciseReceived.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list.presenter

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** What the latest workouts under the activity level tell their presenter. */
interface IActivityLevelsWorkoutsHistoryListActionsListener {
    fun onRetryClicked()
    fun onHistoryClicked()
    fun onTrackWorkoutClicked()
    fun onItemSelected(item: AdvancedWorkoutsExerciseDatabase)
    fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean)
    fun notifyPendingExerciseReceived()
}
