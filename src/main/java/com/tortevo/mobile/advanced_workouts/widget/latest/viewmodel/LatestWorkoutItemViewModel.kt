package com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel

import android.graphics.drawable.Drawable

/** One row of the latest workouts widget: title, picture (or drawable), values line, points, date and source. */
data class LatestWorkoutItemViewModel(
    val title: String,
    val icon: String?,
    val iconDrawable: Drawable?,
    val attributes: String,
    val calories: String,
    val date: String,
    val placeholderRes: Int,
    val activityPointsVisibility: Boolean,
    val exerciseSource: String? = null,
    val categoryName: String? = null
)
