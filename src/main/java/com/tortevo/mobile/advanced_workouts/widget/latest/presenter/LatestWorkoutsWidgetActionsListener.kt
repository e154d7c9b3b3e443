/*
 * Declares the user actions the widget reports. LatestWorkoutItemView calls onItemSelected and
 * onWorkoutSelected, and LatestWorkoutsWidgetView calls onSeeAll, onTrackWorkout and onRetryClick.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.presenter

import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** What the latest workouts widget's user can do. */
interface LatestWorkoutsWidgetActionsListener {
    fun onSeeAll()
    fun onItemSelected(item: AdvancedWorkoutsExerciseDatabase)
    fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean)
    fun onTrackWorkout()
    fun notifyPendingExerciseReceived()
    fun onRetryClick()
}
