/*
 * Builds the rows of the active-challenges widget by turning each Challenge into an
 * ActiveChallengesWidgetItemViewModel through one functional transform. ChallengesAdapter supplies
 * the converted goal, the converted progress, the multiplier and the display target name. The
 * private helpers turn those numbers and the challenge end time into the days-left,
 * current-progress and remaining-to-goal texts. For the unit "seconds" the amounts are formatted
 * as time strings; for any other unit they are rounded numbers followed by the display target
 * name.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.ChallengesAdapter
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.active_challenges.presenter.IActiveChallengesWidgetActionsListener
import com.tortevo.mobile.challenges.widget.active_challenges.viewmodel.ActiveChallengesWidgetItemViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt

@ScreenScope
class ActiveChallengesWidgetAdapter @Inject constructor(val actionsListenerProvider: Provider<IActiveChallengesWidgetActionsListener>, private val systemUtils: ISystemUtils, private val context: Context, private val challengesAdapter: ChallengesAdapter): MVPAdapter3<Challenge>() {
    /**
     * Returns a single subadapter whose transform lambda runs once per Challenge. The lambda
     * ignores its second argument, so each row depends only on the challenge, the injected helpers
     * and the current time.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Challenge>> {
        return listOf(
            Subadapter.create(
                subadapters1(),
                Transformator.Functional(
                    subadapters2(),
                    { challenge, _ ->
                        val myStats = challenge.myStats
                        val myValue = myStats?.value.orZero()
                        val displayTargetName = challengesAdapter.getDisplayTargetName(challenge)
                        val metricMultCoef = challengesAdapter.getMetricMultCoef(challenge)
                        val convertedGoal = challengesAdapter.getConvertedGoal(challenge)
                        val convertedProgress = challengesAdapter.getConvertedProgress(challenge)
                        // Remaining amount in display units is the scaled goal minus the scaled
                        // progress. For example, goal 10, progress 7.6 and multiplier 1 give 2.4,
                        // which shows as "2 … left"; zero or below is shown as completed.
                        val toGoalLeft = (convertedGoal * metricMultCoef).orZero() - (convertedProgress * metricMultCoef)
                        // The bar values use the raw stats value and the raw goal truncated to
                        // Int, so 7.9 becomes 7, rather than the converted figures used in the
                        // texts; missing values become 0.
                        ActiveChallengesWidgetItemViewModel(
                            challenge.widgetImageUrl ?: "broken_url_to_use_default",
                            challenge.name ?: "",
                            challenge.shortDescription ?: "",
                            getDaysLeftText(challenge),
                            getCurrentProgressText(convertedProgress, convertedGoal, metricMultCoef, displayTargetName, challenge.unit ?: ""),
                            myValue.toInt().orZero(),
                            getGoalProgressText(toGoalLeft, displayTargetName, challenge.unit ?: ""),
                            challenge.goal?.toInt().orZero(),
                            R.drawable.challenge_widget_stub
                        )
                    },
                    subadapters4()
                )
            )
        )
    }

    private fun getDaysLeftText(challenge: Challenge): String {
        val endTime = challenge.utcEndTime
        return if (endTime != null) {
            // Rounds up to whole days by adding one day minus 1 ms before the integer division. 36
            // hours left gives 2 and exactly 0 left gives 0; an end time already past gives 0 or
            // less, which coerceAtLeast clamps to 0.
            val leftDays = ((endTime - systemUtils.currentTime() + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt().coerceAtLeast(0)
            context.resources.getQuantityString(R.plurals.ends_in_D_days, leftDays, leftDays)
        } else {
            ""
        }
    }

    private fun getGoalProgressText(toGoalLeft: Double, displayTargetName: String, challengeUnit: String): String {
        // Zero or negative remaining means the goal is met or passed, so the completed label
        // replaces the number.
        return if (toGoalLeft <= 0)
            context.getString(R.string.completed)
        else if (challengeUnit == "seconds")
            challengesAdapter.convertDoubleToTimeString(toGoalLeft) + " " + context.getString(R.string.left).toLowerCase()
        else
            "${toGoalLeft.roundToInt()} $displayTargetName ${context.getString(R.string.left).toLowerCase()}"
    }

    private fun getCurrentProgressText(
        myConvertedProgress: Double,
        convertedGoal: Double,
        metricCoef: Double,
        displayTargetName: String,
        challengeUnit: String
    ): String {
        // Unlike the goal text, this never switches to completed, so progress beyond the goal
        // reads as, for example, 12/10.
        return if (challengeUnit == "seconds")
                challengesAdapter.convertDoubleToTimeString(myConvertedProgress * metricCoef) + "/" + challengesAdapter.convertDoubleToTimeString((convertedGoal * metricCoef).orZero())
        else
                "${(myConvertedProgress * metricCoef).roundToInt()}/${(convertedGoal * metricCoef).orZero().roundToInt()} $displayTargetName"
    }
}
