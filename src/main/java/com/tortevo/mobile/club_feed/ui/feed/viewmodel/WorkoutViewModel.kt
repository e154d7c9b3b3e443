/*
 * Holds display-ready values for one workout, with flags saying whether calories and
 * activity-points texts are shown.
 */
package com.tortevo.mobile.club_feed.ui.feed.viewmodel

import android.graphics.drawable.Drawable

data class WorkoutViewModel(
        val icon: Drawable,
        val workoutName: String,
        val exercisesText: String,
        val caloriesText: String,
        val shouldShowCalories: Boolean,
        val activityPointsText: String,
        val shouldShowActivityPoints: Boolean
)
