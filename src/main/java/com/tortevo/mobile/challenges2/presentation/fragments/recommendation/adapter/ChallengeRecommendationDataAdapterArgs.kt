package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.adapter

import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.challenges2.model.GoalGranularity

/** What to do per period to reach the goal. */
data class ChallengeRecommendationDataAdapterArgs(
    val periodGoal: Double,
    val unit: String,
    val activityType: ActivityType?,
    val periodGranularity: GoalGranularity,
    val isCurrentDateWithinChallengeWeeks: Boolean
)
