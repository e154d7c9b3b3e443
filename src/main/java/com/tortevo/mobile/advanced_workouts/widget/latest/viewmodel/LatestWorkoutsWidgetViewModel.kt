package com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel

/** The latest workouts widget's state: the list, or progress, an error with retry, or nothing logged yet. */
data class LatestWorkoutsWidgetViewModel(
    val isListVisible: Boolean,
    val isProgressVisible: Boolean,
    val isErrorVisible: Boolean,
    val isEmptyVisible: Boolean
)
