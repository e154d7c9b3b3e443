package com.tortevo.mobile.challenges2.presentation.social_feed.adapter

import android.content.Context

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.ActivityType
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedActionsListener
import com.tortevo.mobile.challenges2.presentation.social_feed.view.DateHeaderView
import com.tortevo.mobile.challenges2.presentation.social_feed.view.ProgressItemView
import com.tortevo.mobile.challenges2.presentation.social_feed.view.SocialEventItemView
import com.tortevo.mobile.challenges2.presentation.social_feed.view.WorkoutItemView
import com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.utils.IChallengesFormatter

import `j$`.time.Instant
import `j$`.time.LocalDate
import `j$`.time.LocalDateTime
import `j$`.time.ZoneId
import `j$`.time.format.DateTimeFormatter
import `j$`.time.temporal.ChronoUnit
import `j$`.util.function.BiFunction

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.roundToInt

@ScreenScope
class SocialFeedListAdapter @Inject constructor(
        userCredentials: UserCredentials?,
        systemUtils: ISystemUtils,
        private val context: Context,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val localisationUseCase: ILocalisationUseCase,
        private val challengesFormatter: IChallengesFormatter,
        val actionsListenerProvider: Provider<SocialFeedActionsListener>
) : MVPTransformAdapter<List<SocialEvent>>() {
    private val clubZoneId = ZoneId.of(userCredentials!!.timeZone)
    private val today = Instant.ofEpochMilli(systemUtils.currentTime())
            .atZone(clubZoneId)
            .f()

    /**
     * Inserts a date item before the first event of every day.
     */
    protected override fun transformData(socialEvents: List<SocialEvent>): List<Any> {
        val items = mutableListOf<Any>()
        var lastDate: LocalDate? = null

        socialEvents.forEach {
            val currentDate = Instant.ofEpochMilli(it.timestampMillis)
                    .atZone(clubZoneId)
                    .f()
            if (currentDate != lastDate) {
                items.add(currentDate)
                lastDate = currentDate
            }
            items.add(it)
        }
        return items
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
                Subadapter.create(
                        { item: Any -> item is SocialEvent && item.workout != null },
                        Transformator.Functional(
                                { WorkoutItemView() },
                                BiFunction { socialEvent: SocialEvent, _: Int ->
                                    val workoutViewModel = socialEvent.workout

                                    val workoutActivity = ActivityType.fromValue(workoutViewModel?.activityType)
                                    val iconResId = workoutActivity?.let { context.getDrawable(it.icon) }
                                            ?: context.getDrawable(R.drawable.ic_workout)!!
                                    val workoutType = workoutActivity?.let { context.getString(it.title) }
                                            ?: context.getString(R.string.completed_workout)
                                    val deviceName = socialEvent.thirdPartyDeviceName
                                    val timeFormatted = getTimeFormatted(socialEvent.timestampMillis)

                                    var distance: String? = null
                                    var duration: String? = null
                                    var calories: String? = null

                                    workoutViewModel?.apply {
                                        if (workoutViewModel.distance > 0.0)
                                            distance = "${workoutViewModel.distance} ${workoutViewModel.distanceUnit}"
                                        if (workoutViewModel.duration > 0)
                                            duration = challengesFormatter.formatValue(workoutViewModel.duration.toDouble() * 60, "seconds")
                                        if (workoutViewModel.calories > 0)
                                            calories = "${workoutViewModel.calories.roundToInt()}"
                                    }
                                    WorkoutItemViewModel(
                                            workoutType,
                                            deviceName,
                                            iconResId,
                                            timeFormatted,
                                            distance,
                                            duration,
                                            calories)
                                },
                                { _: Any -> Unit }
                        )
                ),
                Subadapter.create(
                        { item: Any -> item is Progress },
                        Transformator.Functional(
                                { ProgressItemView() },
                                BiFunction { progress: Progress, _: Int -> progress },
                                { _: Any -> Unit }
                        )
                ),
                Subadapter.create(
                        { item: Any -> item is LocalDate },
                        Transformator.Functional(
                                { DateHeaderView() },
                                BiFunction { date: LocalDate, _: Int -> getDateFormatted(date) },
                                { _: Any -> Unit }
                        )
                ),
                Subadapter.create(
                        { item: Any -> item is SocialEvent },
                        Transformator.Functional(
                                { SocialEventItemView() },
                                BiFunction { socialEvent: SocialEvent, _: Int -> socialEvent },
                                { _: Any -> actionsListenerProvider.get() }
                        )
                )
        )
    }

    fun showProgress() {
        if (data.lastOrNull() !is Progress) {
            data.add(Progress())
            notifyItemInserted(data.size - 1)
        }
    }

    fun hideProgress() {
        if (data.lastOrNull() is Progress) {
            data.removeAt(data.size - 1)
            notifyItemRemoved(data.size)
        }
    }

    fun getTimeFormatted(timestamp: Long): String {
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), clubZoneId)
        val userTimeFormat = dateTimeUseCase.userTimeFormat
        return DateTimeFormatter.ofPattern(userTimeFormat, localisationUseCase.locale).format(time)
    }

    private fun getDateFormatted(date: LocalDate): String {
        val dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM", localisationUseCase.locale)

        return when {
            date == today -> context.getString(R.string.today)
            ChronoUnit.DAYS.between(date, today).toInt() == 1 -> context.getString(R.string.yesterday)
            else -> dateFormatter.format(date)
        }
    }
}
