/*
 * Turns workout history entries into view models for a latest-workouts widget. transformData drops
 * entries with no completed exercises. It passes single-exercise entries through as their one
 * exercise and wraps multi-exercise entries in GroupedWorkout, tagged with a time-of-day type. The
 * two subadapters then claim items by runtime type and build LatestWorkoutItemViewModel instances
 * for the same item view, with listeners taken from the shared provider. One UTC Calendar is
 * reused for every time-of-day calculation and is overwritten on each call.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.adapter.GroupedWorkout
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.history.list.model.isAnyExercisesContainActivityPoints
import com.tortevo.mobile.advanced_workouts.list.extension.getPlaceholderDrawableRes
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutItemView
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutItemViewModel
import com.tortevo.mobile.core.extensions.capitalizeEachWord
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Provider

@ScreenScope
class LatestWorkoutsWidgetAdapter(
    private val actionsListenerProvider: Provider<LatestWorkoutsWidgetActionsListener>,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val context: Context
) : MVPTransformAdapter<List<HistoryWithExercises>>() {

    private val utcTz = TimeZone.getTimeZone("UTC")
    /**
     * Reused by getWorkoutDaytimeType, which sets its time and clears the fields below the hour,
     * so no state carries over between calls.
     */
    private val calendar = Calendar.getInstance(utcTz)
    /**
     * These are offsets from midnight. Night starts at 00:01, morning at 05:01, afternoon at 12:01
     * and evening at 17:01. Any time from 00:00:00 up to just before 00:01 falls through to
     * evening.
     */
    private val nightStart = TimeUnit.MINUTES.toMillis(1)
    private val morningStart = nightStart + TimeUnit.HOURS.toMillis(5)
    private val afternoonStart = morningStart + TimeUnit.HOURS.toMillis(7)
    private val eveningStart = afternoonStart + TimeUnit.HOURS.toMillis(5)

    /**
     * Loaded once at construction and shared by every grouped item. The !! throws at construction
     * if getDrawable returns null.
     */
    private val nightDrawable = context.getDrawable(R.drawable.ic_egym_night_workout)!!
    private val morningDrawable = context.getDrawable(R.drawable.ic_egym_morning_workout)!!
    private val afternoonDrawable = context.getDrawable(R.drawable.ic_egym_afternoon_workout)!!
    private val eveningDrawable = context.getDrawable(R.drawable.ic_egym_evening_workout)!!

    /**
     * Each subadapter accepts only items of its own runtime type, matching the two kinds of object
     * that transformData emits.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return listOf(
            // Single exercise items
            Subadapter.create(Function<Any, Boolean> { it is AdvancedWorkoutsExerciseDatabase },
                Transformator.Functional(Supplier { LatestWorkoutItemView() },
                    BiFunction<AdvancedWorkoutsExerciseDatabase, Int, LatestWorkoutItemViewModel> { item, _ ->
                        LatestWorkoutItemViewModel(
                            title = item.label,
                            icon = item.firstIconOrEmpty(),
                            iconDrawable = null,
                            attributes = item.attributesText,
                            calories = getActivityPointsText(item.activityPoints),
                            date = getDateString(item.completedAt, item.timezone),
                            placeholderRes = item.getPlaceholderDrawableRes(),
                            activityPointsVisibility = item.activityPoints > 0,
                            exerciseSource = item.getSourceName(),
                            categoryName = item.categoryLabel.takeIf { it.isNotEmpty() }
                        )
                    },
                    Function { _: AdvancedWorkoutsExerciseDatabase -> actionsListenerProvider.get() }
                )),
            // Workouts with several exercises, named after the time of day
            Subadapter.create(Function<Any, Boolean> { it is GroupedWorkout },
                Transformator.Functional(Supplier { LatestWorkoutItemView() },
                    BiFunction<GroupedWorkout, Int, LatestWorkoutItemViewModel> { item, _ ->
                            val workoutTypeRes = when(item.workoutType) {
                                // The when is exhaustive over DaytimeWorkoutType, so adding an
                                // enum value fails compilation here and in the drawable mapping
                                // below.
                                DaytimeWorkoutType.NIGHT -> R.string.night_workout
                                DaytimeWorkoutType.MORNING -> R.string.morning_workout
                                DaytimeWorkoutType.AFTERNOON -> R.string.afternoon_workout
                                DaytimeWorkoutType.EVENING -> R.string.evening_workout
                            }
                            val drawable = when(item.workoutType) {
                                DaytimeWorkoutType.NIGHT -> nightDrawable
                                DaytimeWorkoutType.MORNING -> morningDrawable
                                DaytimeWorkoutType.AFTERNOON -> afternoonDrawable
                                DaytimeWorkoutType.EVENING -> eveningDrawable
                            }
                            // The attributes line joins exercise count, divider and calories. For
                            // example, 3 exercises and 250 calories give the plural text for 3,
                            // the divider string, then "250" followed by the calories
                            // abbreviation.
                            val exercisesText = getExercisesText(item.history.completedExercises.size)
                            val caloriesText = getCaloriesText(item.history.totalCalories)
                            val hasActivityPoints = item.history.isAnyExercisesContainActivityPoints()
                            // Grouped items always get a drawable icon, so the image URL is null
                            // and no placeholder resource is needed.
                            LatestWorkoutItemViewModel(icon = null,
                                iconDrawable = drawable,
                                title = context.getString(workoutTypeRes),
                                attributes = exercisesText + " " + context.getString(R.string.workouts_dot_divider) + " " + caloriesText,
                                calories = getActivityPointsText(item.history.totalActivityPoints),
                                date = getDateString(item.history.history.createdAt, item.history.history.timezone),
                                placeholderRes = 0,
                                activityPointsVisibility = hasActivityPoints)
                        },
                    Function { _: GroupedWorkout -> actionsListenerProvider.get() }
                )))
    }

    /**
     * For example, entries with 0, 1 and 3 completed exercises become [that single exercise,
     * GroupedWorkout]. The empty entry is removed before the map, so completedExercises[0] always
     * exists.
     */
    override fun transformData(domainData: List<HistoryWithExercises>): List<Any> {
        return domainData
            .filter { it.completedExercises.isNotEmpty() }
            .map { if(it.completedExercises.size > 1)GroupedWorkout(getWorkoutDaytimeType(it.history.completedAtWithOffset), it) else it.completedExercises[0] }
    }

    /**
     * The time is measured from UTC midnight of the parsed instant. For example, an instant at
     * 13:30 UTC gives a timeDiff of 13h30m. That is at least 12h01m and below 17h01m, so it
     * returns AFTERNOON.
     */
    private fun getWorkoutDaytimeType(localTimeString: String): DaytimeWorkoutType {
        val time = ISO8601DateFormatter.parse(localTimeString).time
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis
        val timeDiff = time - startOfDay
        // Each range is closed at the start and open at the end, so an exact boundary such as
        // 05:01:00.000 counts as MORNING.
        if(nightStart <= timeDiff && morningStart > timeDiff) {
            return DaytimeWorkoutType.NIGHT
        }
        if(morningStart <= timeDiff && afternoonStart > timeDiff) {
            return DaytimeWorkoutType.MORNING
        }
        if(afternoonStart <= timeDiff && eveningStart > timeDiff) {
            return DaytimeWorkoutType.AFTERNOON
        }
        return DaytimeWorkoutType.EVENING
    }

    /**
     * The count is used both to choose the plural form and as the format argument, so 0 still
     * yields a string even though the single-item view hides it.
     */
    private fun getActivityPointsText(activityPoints: Int) =
        context.resources.getQuantityString(R.plurals.D_activity_points, activityPoints, activityPoints)

    private fun getExercisesText(exercisesQuantity: Int) =
        context.resources.getQuantityString(R.plurals.exercises_D, exercisesQuantity, exercisesQuantity)

    /**
     * This is not a plural resource: the number is followed by the fixed abbreviation, e.g. "250 "
     * plus the abbreviation.
     */
    private fun getCaloriesText(calories: Int) =
        "%d %s".format(calories, context.getString(R.string.calories_abbreviation))

    /**
     * Exercises with the "manual" source code show no source name; all others show their source
     * field, which may itself be null.
     */
    private fun AdvancedWorkoutsExerciseDatabase.getSourceName(): String? =
        if(this.exerciseSourceCode == "manual") null
        else this.source

    /**
     * The date is formatted in the entry's own timezone, not the device's. TimeZone.getTimeZone
     * returns GMT for an unrecognised ID. The result then has each word capitalized.
     */
    private fun getDateString(isoTimeString: String, timezone: String): String =
        dateTimeUseCase.formatDate(ISO8601DateFormatter.parse(isoTimeString), TimeZone.getTimeZone(timezone), DateTimeUseCase.FormattingType.WEEKDAY_MONTH_DAY_MEDIUM).capitalizeEachWord()

}
