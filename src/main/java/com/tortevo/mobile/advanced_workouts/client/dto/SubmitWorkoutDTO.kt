/*
 * Bundles a workout's completion time, timezone and SubmitExerciseDTO entries into one
 * Jackson-mapped payload.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * completedAt and timezone are plain strings, so nothing here checks their format. workoutPlanCode
 * defaults to null.
 */
data class SubmitWorkoutDTO(
    @JsonProperty("timezone") val timezone: String,
    @JsonProperty("completedAt") val completedAt: String,
    @JsonProperty("exercises") val exercises: List<SubmitExerciseDTO>,
    @JsonProperty("workoutPlanCode") val workoutPlanCode: String? = null
)
