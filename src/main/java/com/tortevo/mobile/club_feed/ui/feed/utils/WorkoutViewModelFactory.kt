/*
 * Builds a WorkoutViewModel for a feed item. The item's createdAt instant is placed in one of four
 * local-time day periods, and that period picks both the icon and the workout name. The exercise
 * list is reduced to a count, a calorie sum and a points sum. Calories show when any exercise has
 * nonzero calories; points also need the "activity" feature flag. Drawables are loaded once at
 * construction, and one Calendar is mutated by every create call.
 */
package com.tortevo.mobile.club_feed.ui.feed.utils

import android.content.Context
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.model.DaytimeWorkoutType
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.Payload
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.WorkoutViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.startOfDayMillis
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
class WorkoutViewModelFactory @Inject constructor(
        private val context: Context,
        private val featuresRepository: IFeaturesRepository,
        private val systemUtils: ISystemUtils
) : IWorkoutViewModelFactory {

    /**
     * Read from the repository on first use only, so later flag changes are not seen by this
     * instance.
     */
    private val isActivityFeatureEnabled by lazy {
        featuresRepository.isFeatureEnabled("activity")
    }
    /**
     * getDrawable returns a nullable value, so a missing resource makes construction throw.
     */
    private val nightDrawable = context.getDrawable(R.drawable.ic_night_workout)!!
    private val morningDrawable = context.getDrawable(R.drawable.ic_morning_workout)!!
    private val afternoonDrawable = context.getDrawable(R.drawable.ic_afternoon_workout)!!
    private val eveningDrawable = context.getDrawable(R.drawable.ic_evening_workout)!!
    private val utcTz = TimeZone.getTimeZone("UTC")
    /**
     * Shared by every getWorkoutDaytimeType call; each call resets its time and zone.
     */
    private val calendar = Calendar.getInstance(utcTz)
    /**
     * Period starts in milliseconds after local midnight: night at 00:01, morning at 05:01,
     * afternoon at 12:01 and evening at 17:01. The first minute after midnight falls through to
     * EVENING.
     */
    private val nightStart = TimeUnit.MINUTES.toMillis(1)
    private val morningStart = nightStart + TimeUnit.HOURS.toMillis(5)
    private val afternoonStart = morningStart + TimeUnit.HOURS.toMillis(7)
    private val eveningStart = afternoonStart + TimeUnit.HOURS.toMillis(5)

    @Throws(ParseException::class)
    override fun create(feed: Feed): WorkoutViewModel {
        // createdAt is passed as completedAtUtc and must be ISO-8601, or ParseException
        // propagates.
        val daytimeType = getWorkoutDaytimeType(feed.createdAt)

        return WorkoutViewModel(
                icon = when(daytimeType) {
                    DaytimeWorkoutType.NIGHT -> nightDrawable
                    DaytimeWorkoutType.MORNING -> morningDrawable
                    DaytimeWorkoutType.AFTERNOON -> afternoonDrawable
                    DaytimeWorkoutType.EVENING -> eveningDrawable
                },
                workoutName = context.getString(when(daytimeType) {
                    DaytimeWorkoutType.NIGHT -> R.string.night_workout
                    DaytimeWorkoutType.MORNING -> R.string.morning_workout
                    DaytimeWorkoutType.AFTERNOON -> R.string.afternoon_workout
                    DaytimeWorkoutType.EVENING -> R.string.evening_workout
                }),
                exercisesText = getExercisesText(feed.payload.exercises?.size.orZero()),
                caloriesText = getCaloriesText(feed.payload.exercises?.map { it.calories }?.sum().orZero()),
                shouldShowCalories = isAnyExercisesContainCalories(feed.payload),
                activityPointsText = getActivityPointsText(feed.payload.exercises?.map { it.points }?.sum().orZero()),
                shouldShowActivityPoints = isAnyExercisesContainActivityPoints(feed.payload) && isActivityFeatureEnabled
        )
    }

    @Throws(ParseException::class)
    private fun getWorkoutDaytimeType(completedAtUtc: String): DaytimeWorkoutType {
        val millis = ISO8601DateFormatter.parse(completedAtUtc).time

        // The time is set before the zone, so the instant is kept. The extension's return value is
        // dropped, and dayMillis is taken from the calendar's timeInMillis after it runs.
        return calendar.also {
            it.timeInMillis = millis
            it.timeZone = systemUtils.defaultTimezone()
            it.startOfDayMillis
        }.timeInMillis.let {
            // Milliseconds elapsed since the start of the local day
            val dayMillis = millis - it

            // Example: 07:30 local gives dayMillis 27,000,000, which lies in [18,060,000,
            // 43,260,000) and is therefore MORNING. Any value from 17:01 up to 00:01 is EVENING.
            return@let when {
                nightStart <= dayMillis && morningStart > dayMillis -> DaytimeWorkoutType.NIGHT
                morningStart <= dayMillis && afternoonStart > dayMillis -> DaytimeWorkoutType.MORNING
                afternoonStart <= dayMillis && eveningStart > dayMillis -> DaytimeWorkoutType.AFTERNOON
                else -> DaytimeWorkoutType.EVENING
            }
        }
    }

    /**
     * Null exercises count as none, which hides the value.
     */
    private fun isAnyExercisesContainCalories(payload: Payload) =
            payload.exercises?.any { it.calories != 0 } ?: false

    private fun isAnyExercisesContainActivityPoints(payload: Payload) =
            payload.exercises?.any { it.points != 0 } ?: false

    /**
     * The count both selects the plural form and is passed as the format argument.
     */
    private fun getExercisesText(exercisesQuantity: Int) =
            context.resources.getQuantityString(R.plurals.exercises_D, exercisesQuantity, exercisesQuantity)

    private fun getActivityPointsText(activityPoints: Int) =
            context.resources.getQuantityString(R.plurals.D_activity_points, activityPoints, activityPoints)

    /**
     * Produces the number, a space, then the localized calorie abbreviation.
     */
    private fun getCaloriesText(calories: Int) =
            String.format("%d %s", calories, context.getString(R.string.calories_abbreviation))
}
