/*
 * Fills the joined-challenge screen from one Challenge. setData first runs the base adapter's
 * setData and then gives the same challenge to the goal-progress adapter. Next it shows or hides
 * the pace section, depending on whether the challenge has a recommended granularity. Only when it
 * has one does it work out the per-period goal and pass it to the recommendation adapter.
 * getViewModel builds the rank line and the description for the info tab.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.GoalGranularity
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.adapter.ChallengeGoalProgressDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.adapter.ChallengeRecommendationDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.adapter.ChallengeRecommendationDataAdapterArgs
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.min

/**
 * The joined challenge on its screen: the progress towards the goal, the recommended pace per day or week (when the
 * challenge recommends one) and the member's rank.
 */
@ScreenScope
class JoinedChallengeDataAdapter @Inject constructor(
    private val view: JoinedChallengeView,
    private val context: Context,
    private val goalProgressDataAdapter: ChallengeGoalProgressDataAdapter,
    private val recommendationDataAdapter: ChallengeRecommendationDataAdapter,
    private val systemUtils: ISystemUtils,
    private val userCredentials: UserCredentials?
) : Adapter<Challenge, JoinedChallengeViewModel>(view) {

    override fun setData(data: Challenge) {
        super.setData(data)
        goalProgressDataAdapter.setData(data)
        val granularity = data.recommendedGoalGranularity
        view.showRecommendation(granularity != null)
        if (granularity != null) {
            // The duration is counted in the member's time zone. It falls back to the device
            // default when there are no credentials or they carry no time zone.
            val days = data.getDurationDays(userCredentials?.timeZone ?: TimeZone.getDefault().id)
            // The goal is spread evenly over the challenge's days; for example, a goal of 70 over
            // 14 days gives 5 a day.
            val perDay = data.goal / days
            val now = systemUtils.currentTime()
            // A weekly goal is the daily share times the challenge's days, capped at 7. For 14
            // days and a goal of 70 that is 5 * 7 = 35; for a 4-day challenge with a goal of 20 it
            // is 5 * 4 = 20, the whole goal. The date check includes both the start and the end
            // time.
            recommendationDataAdapter.setData(ChallengeRecommendationDataAdapterArgs(
                periodGoal = if (granularity == GoalGranularity.DAILY) perDay else perDay * min(7, days),
                unit = data.unit,
                activityType = data.activityType,
                periodGranularity = granularity,
                isCurrentDateWithinChallengeWeeks = now in data.startTime..data.endTime
            ))
        }
    }

    /**
     * The rank is an empty string when the member has no stats. The info text prefers the long
     * description and uses the short one only when the long one is null.
     */
    override fun getViewModel(data: Challenge) = JoinedChallengeViewModel(
        rank = data.myStats?.let { context.getString(R.string.challenge_rank_D_of_D, it.groupedRank, data.totalParticipants) }.orEmpty(),
        info = data.longDescription ?: data.shortDescription
    )
}
