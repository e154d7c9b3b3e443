package com.tortevo.mobile.activity.activity_levels.view

/** The screen that holds the workouts history under the activity level. */
interface IWorkoutsHistoryViewContainer {
    fun showWorkoutsHistory()
    fun reloadWorkoutsHistory()
}
