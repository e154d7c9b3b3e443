/*
 * Turns a Challenge into the goal screen's display model. It formats the goal value and unit and
 * loads the activity icon. When a recommended granularity is set, it also builds a localized daily
 * or weekly average string. One instance exists per screen scope, and the view is handed to the
 * Adapter base.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.GoalGranularity
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.goal.view.ChallengeGoalView
import com.tortevo.mobile.challenges2.presentation.fragments.goal.viewmodel.ChallengeGoalViewModel
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import com.tortevo.mobile.utils.IChallengesFormatter
import java.util.TimeZone
import kotlin.math.min

@ScreenScope
class ChallengeGoalDataAdapter @Inject constructor(
    view: ChallengeGoalView,
    private val context: Context,
    private val challengesFormatter: IChallengesFormatter,
    private val userCredentials: UserCredentials?
) : Adapter<Challenge, ChallengeGoalViewModel>(view) {

    /**
     * The activity type falls back through orDefault, and the drawable is force-unwrapped, so an
     * icon that cannot be resolved throws here.
     */
    override fun getViewModel(challenge: Challenge) = ChallengeGoalViewModel(
        formattedGoal = challengesFormatter.formatValue(challenge.goal, challenge.unit),
        formattedGoalUnit = challengesFormatter.formatUnit(challenge.unit),
        activityIcon = ContextCompat.getDrawable(context, challenge.activityType.orDefault().icon)!!,
        averageGoal = getAverageGoalString(challenge)
    )

    /**
     * Yields null when recommendedGoalGranularity is null. The duration uses the user's time zone
     * id, or the device default when the credentials or their zone are null.
     */
    private fun getAverageGoalString(challenge: Challenge) = challenge.recommendedGoalGranularity?.let { granularity ->
        // Average goal per day over the whole challenge duration
        val average = challenge.goal.toDouble() / challenge.getDurationDays(userCredentials?.timeZone ?: TimeZone.getDefault().id)
        val formattedAverageValue = when (granularity) {
            GoalGranularity.DAILY -> challengesFormatter.formatValueWithUnit(average, challenge.unit)
            // Weekly scales the per-day average by at most 7 days, so a challenge shorter than a
            // week shows its whole goal. For example, a goal of 30 over 3 days gives 10 per day
            // and 10 * 3 = 30, while 70 over 14 days gives 5 * 7 = 35.
            GoalGranularity.WEEKLY -> challengesFormatter.formatValueWithUnit(
                average * min(7, challenge.getDurationDays(userCredentials?.timeZone ?: TimeZone.getDefault().id)),
                challenge.unit
            )
        }
        // Wraps the formatted value in the string resource that matches the same granularity.
        when (granularity) {
            GoalGranularity.DAILY -> context.getString(R.string.daily_average_S, formattedAverageValue)
            GoalGranularity.WEEKLY -> context.getString(R.string.weekly_average_S, formattedAverageValue)
        }
    }
}
