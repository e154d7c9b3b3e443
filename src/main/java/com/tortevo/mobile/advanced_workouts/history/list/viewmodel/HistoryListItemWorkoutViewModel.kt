package com.tortevo.mobile.advanced_workouts.history.list.viewmodel

import android.graphics.drawable.Drawable

/** A workout of several exercises in the history: time-of-day icon and name, exercise count, calories and points. */
data class HistoryListItemWorkoutViewModel(
    val icon: Drawable,
    val title: String,
    val exercises: String,
    val calories: String,
    val showCalories: Boolean,
    val activityPoints: String,
    val showActivityPoints: Boolean
)
