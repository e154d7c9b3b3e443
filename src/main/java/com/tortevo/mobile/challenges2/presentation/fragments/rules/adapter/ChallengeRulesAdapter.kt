/*
 * Turns a challenge and the user's connected apps into the rules screen's view model, with one row
 * per section: dates, activity, goal, daily maximum, results tracking and additional info.
 * getViewModel calls one private builder per row, and the last three builders return null when
 * their section does not apply. Dates are computed in the time zone of the injected credentials,
 * so those credentials must be present before the first call.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.orDefault
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.DatesRowData
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ResultTrackingRowData
import com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.RowData
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import com.tortevo.mobile.utils.IChallengesFormatter

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@ScreenScope
class ChallengeRulesAdapter @Inject constructor(
    view: ChallengeRulesView,
    private val context: Context,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val credentials: UserCredentials?,
    private val challengesFormatter: IChallengesFormatter
) : Adapter<ChallengeRulesAdapterArgs, ChallengeRulesViewModel>(view) {
    /**
     * Row order here is the constructor's argument order; the daily maximum, results tracking and
     * additional info rows may be null.
     */
    override fun getViewModel(args: ChallengeRulesAdapterArgs) = ChallengeRulesViewModel(
        getDatesViewModel(args.challenge),
        getActivityTypeViewModel(args.challenge),
        getGoalViewModel(args.challenge),
        getDailyMaximumViewModel(args.challenge),
        getResultsTrackingViewModel(args.challenge, args.connectedApps),
        getAdditionalInfoViewMode(args.challenge)
    )

    private fun getDatesViewModel(challenge: Challenge): DatesRowData {
        // credentials is injected as nullable but asserted here, so a missing user throws;
        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID.
        val timeZone = TimeZone.getTimeZone(credentials!!.timeZone)
        val startDate = Calendar.getInstance(timeZone).apply { timeInMillis = challenge.startTime }
        val endDate = Calendar.getInstance(timeZone).apply { timeInMillis = challenge.endTime }
        // Start and end in the same year: the start date is shown with its weekday
        val close = startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
        // For a challenge that starts in one year and ends in the next, close is false and both
        // ends use the short-day format; within one year only the start gets the weekday form.
        val start = dateTimeUseCase.formatDate(
            Date(challenge.startTime),
            timeZone,
            if (close) DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY else DateTimeUseCase.FormattingType.DATE_MEDIUM_SHORT_DAY
        )
        val end = dateTimeUseCase.formatDate(
            Date(challenge.endTime),
            timeZone,
            DateTimeUseCase.FormattingType.DATE_MEDIUM_SHORT_DAY
        )
        // The day count is passed twice: once to pick the plural form and once as the format
        // argument.
        val duration = challenge.getDurationDays(timeZone.id)
        return DatesRowData(
            title = context.getString(R.string.dates),
            duration = "$start - $end",
            endsIn = context.resources.getQuantityString(R.plurals.D_d, duration, duration),
            timeZone = context.getString(R.string.results_shown_for_S_timezone, timeZone.id),
            icon = R.drawable.ic_calendar
        )
    }

    private fun getActivityTypeViewModel(challenge: Challenge) = RowData(
        title = context.getString(R.string.activity),
        description = when {
            // An "all" categories scope wins over any activity type, so such a challenge never
            // reaches the workout or default branches.
            challenge.allowedWorkoutCategoriesScope == "all" -> context.getString(R.string.any_activity_counts)
            // Workout challenges show the raw value of the first "eligibleTypesList" dynamic
            // field, or an empty string if no such field exists.
            challenge.activityType == ActivityType.WORKOUTS -> challenge.dynamicFields
                .firstOrNull { it.fieldName == "eligibleTypesList" }
                ?.value.orEmpty()
            else -> context.getString(challenge.activityType.orDefault().title)
        },
        icon = challenge.activityType.orDefault().icon
    )

    private fun getGoalViewModel(challenge: Challenge) = RowData(
        title = context.getString(R.string.goal),
        description = challengesFormatter.formatValueWithUnit(challenge.goal, challenge.unit),
        icon = R.drawable.ic_goal
    )

    private fun getDailyMaximumViewModel(challenge: Challenge): RowData? = when {
        // orZero maps null to 0, so a null, zero or negative maximum hides the row, and the !!
        // below only runs on a positive value.
        challenge.dailyMaxCredit.orZero() <= 0 -> null
        else -> {
            val description = challengesFormatter.formatValueWithUnit(
                value = challenge.dailyMaxCredit!!,
                unit = challenge.unit
            )
            RowData(
                title = context.getString(R.string.daily_maximum),
                description = context.getString(R.string.S_per_day_will_be_accepted, description),
                icon = R.drawable.ic_daily_maximum
            )
        }
    }

    private fun getResultsTrackingViewModel(challenge: Challenge, connectedApps: List<ConnectedApp>): ResultTrackingRowData? = when {
        // The row depends only on the challenge listing external devices; with none it is hidden
        // even if apps are connected.
        challenge.externalDevices.isEmpty() -> null
        else -> {
            val (value, colorRes) = when {
                // With no apps the text is the not-connected string in gray; one app shows its
                // title; three apps show the first title with a count of 2, both in the success
                // color.
                connectedApps.isEmpty() -> context.getString(R.string.not_connected) to R.color.dark_gray_2
                connectedApps.size == 1 -> connectedApps[0].title to R.color.success
                else -> context.getString(R.string.S_and_D_more, connectedApps[0].title, connectedApps.size-1) to R.color.success
            }
            ResultTrackingRowData(
                title = context.getString(R.string.results_tracking),
                description = value,
                dotsColor = ContextCompat.getColor(context, colorRes),
                propertyDescription = context.getString(R.string.fitness_apps),
                icon = R.drawable.ic_egym_stopwatch,
            )
        }
    }

    private fun getAdditionalInfoViewMode(challenge: Challenge): RowData? {
        // Null or empty text hides the row, but a whitespace-only string still produces one.
        if (challenge.rulesDescriptionHtmlStripped.isNullOrEmpty()) return null
        return RowData(
            title = context.getString(R.string.additional),
            description = challenge.rulesDescriptionHtmlStripped,
            icon = R.drawable.ic_egym_info_outlined
        )
    }
}
