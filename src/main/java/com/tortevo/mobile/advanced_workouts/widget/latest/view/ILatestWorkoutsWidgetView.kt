package com.tortevo.mobile.advanced_workouts.widget.latest.view

/** The latest workouts widget's lock. */
interface ILatestWorkoutsWidgetView {
    fun showLockedState(isLocked: Boolean)
}
