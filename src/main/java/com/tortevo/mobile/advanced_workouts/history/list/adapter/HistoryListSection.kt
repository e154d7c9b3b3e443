/*
 * Holds a section's date with calorie and activity-point values, each paired with a flag for
 * showing it.
 */
package com.tortevo.mobile.advanced_workouts.history.list.adapter

data class HistoryListSection(
    val date: String,
    val calories: Int,
    val shouldShowCalories: Boolean,
    val activityPoints: Int,
    val shouldShowActivityPoints: Boolean
)
