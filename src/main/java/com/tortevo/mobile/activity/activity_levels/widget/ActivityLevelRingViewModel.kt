package com.tortevo.mobile.activity.activity_levels.widget

/**
 * What the activity level ring draws: the level (1 wood ... 6 diamond, 7 mission impossible) and its type, the
 * level's lowest points, the points to keep it and to reach the next (goal), the user's points and the days left;
 * whether to animate the progress and the maintain icon, whether the level was just upgraded, and whether the goal
 * and days-left texts show.
 */
data class ActivityLevelRingViewModel(
    val level: Int,
    val levelType: String,
    val minPoints: Int,
    val maintainPoints: Int,
    val goal: Int,
    val points: Int,
    val daysLeft: Int,
    val animate: Boolean,
    val animateMaintainIcon: Boolean,
    val levelWasUpgraded: Boolean,
    val showGoalViews: Boolean = true
)
