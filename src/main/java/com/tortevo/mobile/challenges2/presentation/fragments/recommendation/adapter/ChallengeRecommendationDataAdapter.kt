/*
 * Builds the recommendation screen's view model from the adapter args. It formats the period goal
 * with its unit, loads the activity type's icon as a drawable, and picks the period and streak
 * texts by goal granularity. Weekly goals use a separate string when the current date falls within
 * the challenge weeks.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.GoalGranularity
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.view.ChallengeRecommendationView
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.viewmodel.ChallengeRecommendationViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import com.tortevo.mobile.utils.IChallengesFormatter

@ScreenScope
class ChallengeRecommendationDataAdapter @Inject constructor(
    view: ChallengeRecommendationView,
    private val context: Context,
    private val challengesFormatter: IChallengesFormatter
) : Adapter<ChallengeRecommendationDataAdapterArgs, ChallengeRecommendationViewModel>(view) {
    override fun getViewModel(args: ChallengeRecommendationDataAdapterArgs): ChallengeRecommendationViewModel {
        val pretty = challengesFormatter.formatValueWithUnit(args.periodGoal, args.unit)
        // The !! throws a NullPointerException if the icon resource cannot be resolved to a
        // drawable.
        val drawable = ContextCompat.getDrawable(context, args.activityType.orDefault().icon)!!
        // Because this when is used as an expression, it must cover every granularity; adding a
        // value to GoalGranularity stops compilation here and at the streak lookup until both get
        // a branch.
        val period = when (args.periodGranularity) {
            GoalGranularity.DAILY -> context.getString(R.string.S_daily, pretty)
            GoalGranularity.WEEKLY -> if (args.isCurrentDateWithinChallengeWeeks) {
                context.getString(R.string.S_this_week, pretty)
            } else {
                context.getString(R.string.S_weekly, pretty)
            }
        }
        val streak = when (args.periodGranularity) {
            GoalGranularity.DAILY -> context.getString(R.string.daily_streak)
            GoalGranularity.WEEKLY -> context.getString(R.string.weekly_streak)
        }
        return ChallengeRecommendationViewModel(drawable, period, streak)
    }
}
