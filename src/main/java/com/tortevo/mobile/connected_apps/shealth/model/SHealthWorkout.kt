package com.tortevo.mobile.connected_apps.shealth.model

/** A logged exercise as written to Samsung Health (times in ms, distance in m, speed in m/s). */
data class SHealthWorkout(
    val workoutId: String,
    val duration: Long,
    val calories: Number,
    val exerciseType: Int,
    val startTime: Long,
    val endTime: Long,
    val timeOffset: Int,
    val distance: Float,
    val meanSpeed: Float,
    val meanHeartRate: Float,
    val count: Int,
    val canBeWritten: Boolean
)
