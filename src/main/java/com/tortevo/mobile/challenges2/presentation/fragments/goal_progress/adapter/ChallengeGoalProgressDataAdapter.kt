/*
 * Builds the goal-progress screen's view model from a Challenge: formatted current and goal
 * values, a goal label, rounded percentages of actual and expected progress, and a clarification
 * message with icon and color. getViewModel drives the work. getExpectedValue feeds both the
 * expected-progress percentage and getClarification, which compares actual progress against it.
 * Expected progress grows linearly with each calendar day in the user's time zone, so
 * userCredentials must be non-null here. Each helper reads systemUtils.currentTime() on its own,
 * so one view model can rest on several slightly different instants.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.view.ChallengeGoalProgressView
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.viewmodel.ChallengeGoalProgressViewModel
import com.tortevo.mobile.challenges2.presentation.fragments.goal_progress.viewmodel.Clarification
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import com.tortevo.mobile.utils.IChallengesFormatter

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds no mutable state of its own, so getViewModel can be called again for every new Challenge
 * without reset.
 */
@ScreenScope
class ChallengeGoalProgressDataAdapter @Inject constructor(view: ChallengeGoalProgressView,
                                       private val context: Context,
                                       private val challengesFormatter: IChallengesFormatter,
                                       private val systemUtils: ISystemUtils,
                                       private val userCredentials: UserCredentials?) :
        Adapter<Challenge, ChallengeGoalProgressViewModel>(view) {

    override fun getViewModel(challenge: Challenge): ChallengeGoalProgressViewModel {
        // getExpectedValue runs here and again inside getClarification. Percentages are not
        // clamped, so progress past the goal yields values above 100.
        return ChallengeGoalProgressViewModel(
                currentValue = challengesFormatter.formatValue(challenge.userProgress, challenge.unit),
                goalValue = challengesFormatter.formatValue(challenge.goal, challenge.unit),
                units = getUnitsText(challenge),
                currentProgressPercents = calcPercents(challenge.userProgress, challenge.goal),
                expectedProgressPercents = calcPercents(getExpectedValue(challenge), challenge.goal),
                clarification = getClarification(challenge))
    }

    /**
     * Calculates expected progress at the current moment
     *
     * @param challenge Challenge model
     * @return expected challenge progress
     */
    private fun getExpectedValue(challenge: Challenge): Double {
        // The !! throws NullPointerException when no credentials are injected. Both dates use the
        // user's zone, so day boundaries follow the user's calendar rather than UTC.
        val timeZone = ZoneId.of(userCredentials!!.timeZone)
        val currentDate = Instant.ofEpochMilli(systemUtils.currentTime())
                .atZone(timeZone)
                .toLocalDate()
        val startDate = Instant.ofEpochMilli(challenge.startTime)
                .atZone(timeZone)
                .toLocalDate()

        // The +1 counts the start day as day one. A start and current date on the same local day
        // give 1, and the day before the start gives 0.
        val challengeDaysPassed = ChronoUnit.DAYS.between(startDate, currentDate).toInt() + 1

        // Any date before the start yields 0 or less, so expected progress is zero until the
        // challenge begins.
        return if (challengeDaysPassed <= 0) {
            0.0
        } else {
            // Falls back to the device's default zone id when the user's time zone is null.
            val challengeDurationInDays: Int = challenge.getDurationDays(userCredentials.timeZone ?: TimeZone.getDefault().id)
            // Goal 100 over 10 days on day 4 gives 4 × 10 = 40. On day 12 it gives 120, which min
            // caps to the goal of 100.
            min(challengeDaysPassed * (challenge.goal / challengeDurationInDays), challenge.goal)
        }
    }

    /**
     * Branches are checked in order and the first match wins. The earlier branches cover time and
     * completion states. After them, the "workouts" unit uses a ±15 percent band with fixed texts,
     * and all other units report the exact shift.
     */
    private fun getClarification(challenge: Challenge): Clarification {
        val isChallengeStartedInFuture = challenge.startTime > systemUtils.currentTime()
        val isChallengeOver = challenge.endTime < systemUtils.currentTime()
        val expectedProgressValue = getExpectedValue(challenge)
        // The shift is the gap from expected progress as a percent of the goal. Goal 100, progress
        // 30 and expected 40 give -10.
        val expectedShiftPercents = calcPercents(challenge.userProgress - expectedProgressValue, challenge.goal)

        val activityIconRes = challenge.activityType.orDefault().icon
        if (isChallengeStartedInFuture) {
            return Clarification(
                    clarificationText = getTimeLeftText(challenge.startTime - systemUtils.currentTime()),
                    clarificationIcon = ContextCompat.getDrawable(context, activityIconRes)!!,
                    clarificationColor = BrandingColorFactory.getMainDynamicColor(context))
        } else if (isChallengeOver && challenge.userProgress < challenge.goal) {
            // Reached only when the challenge has ended with the goal unmet. An ended challenge
            // that met its goal falls through to the completion branch.
            return Clarification(
                    clarificationText = context.getString(R.string.challenge_ended),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_clock)!!,
                    clarificationColor = BrandingColorFactory.getMainDynamicColor(context))
        } else if (challenge.userProgress >= challenge.goal) {
            // Also matches before the end time, so an early finish shows the completion text.
            return Clarification(
                    clarificationText = context.getString(R.string.congrats_you_completed_challenge),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_flag)!!,
                    clarificationColor = ContextCompat.getColor(context, R.color.success))
        } else if (challenge.userProgress == 0.0) {
            // Requires progress of exactly 0.0 while the challenge is running. Any tiny positive
            // value moves on to the shift checks.
            return Clarification(
                    clarificationText = context.getString(R.string.start_your_progress),
                    clarificationIcon = ContextCompat.getDrawable(context, activityIconRes)!!,
                    clarificationColor = BrandingColorFactory.getMainDynamicColor(context))
        } else if (challenge.unit == "workouts" && expectedShiftPercents > 15) {
            return Clarification(
                    clarificationText = context.getString(R.string.you_are_ahead_of_expected_result),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up)!!,
                    clarificationColor = ContextCompat.getColor(context, R.color.success))
        } else if (challenge.unit == "workouts" && expectedShiftPercents < -15) {
            return Clarification(
                    clarificationText = context.getString(R.string.you_are_behind_expected_result),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)!!,
                    clarificationColor = ContextCompat.getColor(context, R.color.warning))
        } else if (challenge.unit == "workouts" && expectedShiftPercents in -15..15) {
            return Clarification(
                    clarificationText = context.getString(R.string.keep_the_pace_and_stay_healthy),
                    clarificationIcon = ContextCompat.getDrawable(context, activityIconRes)!!,
                    clarificationColor = BrandingColorFactory.getMainDynamicColor(context))
        } else if (expectedShiftPercents == 0) {
            // Shifts that round to zero, such as 0.4 percent, count as on track.
            return Clarification(
                    clarificationText = context.getString(R.string.you_are_on_track),
                    clarificationIcon = ContextCompat.getDrawable(context, activityIconRes)!!,
                    clarificationColor = BrandingColorFactory.getMainDynamicColor(context))
        } else if (expectedShiftPercents > 0) {
            return Clarification(
                    clarificationText = context.getString(R.string.D_percents_ahead_of_expected_result, expectedShiftPercents),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up)!!,
                    clarificationColor = ContextCompat.getColor(context, R.color.success))
        } else if (expectedShiftPercents < 0) {
            // abs gives the text a positive number, so a shift of -10 reads as 10 percent behind.
            return Clarification(
                    clarificationText = context.getString(R.string.D_percents_behind_of_expected_result, abs(expectedShiftPercents)),
                    clarificationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)!!,
                    clarificationColor = ContextCompat.getColor(context, R.color.warning))
        } else {
            // An Int is always zero, positive or negative, so the preceding branches cover every
            // shift value.
            throw IllegalStateException("should never happen")
        }
    }

    /**
     * Get goal label with formatted units
     *
     * @param challenge Challenge model
     * @return goal label text
     */
    private fun getUnitsText(challenge: Challenge): String {
        // A null formatted unit selects the plain goal label instead of the one with a unit
        // placeholder.
        val formattedUnit = challengesFormatter.formatUnit(challenge.unit)
        return if (formattedUnit == null) {
            context.getString(R.string.goal)
        } else {
            context.getString(R.string.goal_S, formattedUnit)
        }
    }

    /**
     * timeLeft is milliseconds until the start. Thresholds are strict and division floors. 50
     * hours shows 2 days, exactly 24 hours shows 24 hours, and under a minute shows 0 minutes.
     */
    private fun getTimeLeftText(timeLeft: Long): String {
        val dayMillis = TimeUnit.DAYS.toMillis(1)
        val hourMillis = TimeUnit.HOURS.toMillis(1)
        val minuteMillis = TimeUnit.MINUTES.toMillis(1)

        return when {
            timeLeft > dayMillis ->
                (timeLeft / dayMillis).toInt().let { days ->
                    context.resources.getQuantityString(R.plurals.start_your_progress_in_D_days, days, days) }
            timeLeft > hourMillis ->
                (timeLeft / hourMillis).toInt().let { hours ->
                    context.resources.getQuantityString(R.plurals.start_your_progress_in_D_hours, hours, hours) }
            else ->
                (timeLeft / minuteMillis).toInt().let { minutes ->
                    context.resources.getQuantityString(R.plurals.start_your_progress_in_D_minutes, minutes, minutes) }
        }
    }

    /**
     * Math.round semantics apply, so 1 of 3 gives 33 and 2.5 percent gives 3. With b of zero, a
     * positive a gives Infinity, which maps to Int.MAX_VALUE, and a zero a gives NaN, which makes
     * roundToInt throw IllegalArgumentException.
     */
    private fun calcPercents(a: Double, b: Double) = (100 * a / b).roundToInt()
}
