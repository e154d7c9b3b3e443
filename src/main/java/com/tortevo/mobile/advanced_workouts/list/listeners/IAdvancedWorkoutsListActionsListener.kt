/*
 * Callbacks from the library screen to its presenter. They cover picking an exercise or opening
 * its guide, the search lifecycle, refresh and back, the date and time pickers, the workout time
 * shown, and tooltip placement.
 */
package com.tortevo.mobile.advanced_workouts.list.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

interface IAdvancedWorkoutsListActionsListener {
    fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase)
    fun onShowGuide(exercise: AdvancedWorkoutsExerciseDatabase)
    fun onQueryTextChange(text: String)
    fun onStartQuery()
    fun onEndQuery()
    fun onRefreshClicked()
    fun onBackPressed()
    fun onDateSelected()
    fun onTimeSelected()
    fun onDateChanged(year: Int, month: Int, day: Int)
    fun onTimeChanged(selectedHours: Int, selectedMinutes: Int)
    fun provideTrackWorkoutTime(): Long
    fun onDateTimeTooltipMeasured(width: Float, height: Float, cornerRadius: Float, startX: Float, startY: Float)
}
