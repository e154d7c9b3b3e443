/*
 * Carries preformatted date, calories and activity-point strings, visibility flags for the latter
 * two, and an arrow drawable resource id.
 */
package com.tortevo.mobile.advanced_workouts.history.list.viewmodel

import androidx.annotation.DrawableRes

data class HistoryListSectionViewModel(
    val date: String,
    val calories: String,
    val shouldShowCalories: Boolean,
    val activityPoints: String,
    val shouldShowActivityPoints: Boolean,
    @DrawableRes val arrowDrawable: Int
)
