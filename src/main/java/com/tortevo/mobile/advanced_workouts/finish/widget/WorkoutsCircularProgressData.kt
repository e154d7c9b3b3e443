package com.tortevo.mobile.advanced_workouts.finish.widget

/** What the finish screen's ring shows: the share of the tracked exercises done, and how many of how many. */
data class WorkoutsCircularProgressData(val percents: Int, val exercises: Int, val total: Int)
