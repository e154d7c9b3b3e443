package com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel

import android.graphics.drawable.Drawable

/** A workout event: what kind, from which device, when, and its distance, duration and calories when known. */
data class WorkoutItemViewModel(
    val workoutType: String,
    val deviceName: String?,
    val icon: Drawable,
    val time: String,
    val distance: String?,
    val duration: String?,
    val calories: String?
)
