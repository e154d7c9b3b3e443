/*
 * Builds a WorkoutDetailsViewModel from WorkoutDetailsDataAdapterArgs. The daytime type picks a
 * name string and image, and WorkoutPreviewStatsCalculator turns the exercises and user profile
 * metrics into calories, duration and distance. The completion timestamp becomes a
 * weekday-month-day string, and the exercise count becomes a plural text.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.StringRes

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.WorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutPreviewStatsCalculator
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.TimeZone

@ScreenScope
class WorkoutDetailsDataAdapter(
    view: WorkoutDetailsView,
    private val context: Context,
    private val userProfileMetrics: UserProfileMetrics,
    private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<WorkoutDetailsDataAdapterArgs, WorkoutDetailsViewModel>(view) {

    /**
     * Uses all four fields of args; only the editable flag is passed through unchanged, while
     * every other output is looked up or computed here.
     */
    override fun getViewModel(
        args: WorkoutDetailsDataAdapterArgs
    ): WorkoutDetailsViewModel {
        val workoutType: DaytimeWorkoutType = args.workoutType
        val workoutImageBackground: Drawable?
        @StringRes val workoutName: Int
        // Both vals must be definitely assigned after this when, so each DaytimeWorkoutType
        // constant needs a branch; a new constant will not compile until one is added.
        when (workoutType) {
            DaytimeWorkoutType.NIGHT -> {
                workoutName = R.string.night_workout
                workoutImageBackground = context.getDrawable(R.drawable.ic_egym_night_workout)
            }
            DaytimeWorkoutType.MORNING -> {
                workoutName = R.string.morning_workout
                workoutImageBackground = context.getDrawable(R.drawable.ic_egym_morning_workout)
            }
            DaytimeWorkoutType.AFTERNOON -> {
                workoutName = R.string.afternoon_workout
                workoutImageBackground = context.getDrawable(R.drawable.ic_egym_afternoon_workout)
            }
            DaytimeWorkoutType.EVENING -> {
                workoutName = R.string.evening_workout
                workoutImageBackground = context.getDrawable(R.drawable.ic_egym_evening_workout)
            }
        }
        val exercises = args.exercises
        // Stats come from the args' exercise list alone; the history item is used only for the
        // date.
        val workoutStatts = WorkoutPreviewStatsCalculator.calculateWorkoutStatts(exercises, userProfileMetrics, context)
        val editWorkout = args.isWorkoutEditable
        val workoutNameText = context.getString(workoutName)
        val date = ISO8601DateFormatter.parse(args.historyItem.completedAtWithOffset)
        // Formats in UTC, not the device zone, so the weekday and day shown are those of the
        // parsed instant in UTC.
        val dateFormatted = dateTimeUseCase.formatDate(date, TimeZone.getTimeZone("UTC"), DateTimeUseCase.FormattingType.WEEKDAY_MONTH_DAY_MEDIUM)
        val calories = workoutStatts.calories
        val duration = workoutStatts.duration
        val distance = workoutStatts.distance
        val exercisesTextual = getExercisesText(args.exercises)
        // The !! throws a NullPointerException if the chosen drawable could not be loaded, since
        // getDrawable returns a nullable result.
        return WorkoutDetailsViewModel(editWorkout, workoutNameText, dateFormatted, workoutImageBackground!!, calories, duration, distance, exercisesTextual)
    }

    /**
     * The list size both selects the plural form and fills the format argument: in English, 1 gets
     * the singular form, while 0 or 3 get the other form.
     */
    private fun getExercisesText(exercises: List<AdvancedWorkoutsExercise>): String {
        return context.resources.getQuantityString(R.plurals.exercises_D, exercises.size, exercises.size)
    }
}
