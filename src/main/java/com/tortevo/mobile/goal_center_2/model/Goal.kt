package com.tortevo.mobile.goal_center_2.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A member's goal: a target (workouts, calories, duration or distance) to reach within its days. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Goal(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("targetType") val targetType: String = "",
    @JsonProperty("targetValue") val targetValue: Double = 0.0,
    @JsonProperty("currentValue") val currentValue: Double = 0.0,
    @JsonProperty("totalDays") val totalDays: Int = 0,
    @JsonProperty("remainingDays") val remainingDays: Int = 0
)

/** A goal with the value reached on each of its days so far (oldest first). */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GoalWithProgressHistory(
    @JsonProperty("goal") val goal: Goal,
    @JsonProperty("progressHistory") val progressHistory: List<Double> = emptyList()
)
