/*
 * Pairs a location id with two display timestamps for workout reasons.
 */
package com.tortevo.mobile.rate_club_visit.model

data class WorkoutReasonsDisplayInfo(
        val locationId: String,
        val workoutReasonsDisplayTime: Long,
        val dashboardWorkoutReasonsDisplayTime: Long)
