/*
 * Immutable bundle of display-ready values for one workout's details; the calories, time and
 * distance strings are nullable and the rest are required.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel

import android.graphics.drawable.Drawable

data class WorkoutDetailsViewModel(
        val isAddBtnVisible: Boolean,
        val workoutName: String,
        val workoutDate: String,
        val icon: Drawable,
        val caloriesString: String?,
        val timeString: String?,
        val distanceString: String?,
        val exercisesString: String
)
