package com.tortevo.mobile.activity.widgets.activity_levels.widgets

/**
 * What the activity level ring shows: the level (number and type, e.g. "gold"), the points that open
 * it, this period's goal and points, the days left, and whether the ring animates up to the points.
 */
data class DashboardWidgetActivityLevelRingViewModel(
    val level: Int,
    val levelType: String,
    val minPoints: Int,
    val goal: Int,
    val points: Int,
    val daysLeft: Int,
    val animate: Boolean
)
