package com.tortevo.mobile.activity.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The user's activity level: the level ("wood" ... "diamond", "mission_impossible"), the points collected in the
 * current period, the points to reach the next level (goal), the points to keep this one and the days left.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityLevelDTO(
    val level: String = "",
    val points: Int = 0,
    val goal: Int = 0,
    val maintainPoints: Int = 0,
    val daysLeft: Int = 0
)
