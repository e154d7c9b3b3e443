/*
 * Builds the display model for the edit screen of one logged exercise. It combines the exercise
 * and favorite flag from the arguments with profile-based stats and with the edit and delete
 * permissions given at construction. getViewModel gets duration, distance and calories from
 * WorkoutPreviewStatsCalculator and picks the texts and icons. It leaves the date text to
 * formatExerciseDate, which shows the completion time as wall-clock time in the exercise's own
 * time zone.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel.AdvancedWorkoutsEditExerciseViewModel
import com.tortevo.mobile.advanced_workouts.history.edit.view.AdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutPreviewStatsCalculator
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.Date
import java.util.TimeZone

class AdvancedWorkoutsEditExerciseDataAdapter(
    view: AdvancedWorkoutsEditExerciseView,
    private val context: Context,
    private val exerciseDetailArguments: ExerciseDetailArguments,
    private val userProfileMetrics: UserProfileMetrics,
    private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<AdvancedWorkoutsEditExerciseDataAdapterArguments, AdvancedWorkoutsEditExerciseViewModel>(view), IAdvancedWorkoutsEditExerciseDataAdapter {

    /**
     * Dates are formatted in UTC after the offset has been added by hand, so the device's own zone
     * does not shift the shown time a second time.
     */
    private val utcTimeZone = TimeZone.getTimeZone("UTC")

    /**
     * data must not be null: the first dereference throws NullPointerException. Stats are computed
     * for a one-item list holding only this exercise.
     */
    override fun getViewModel(data: AdvancedWorkoutsEditExerciseDataAdapterArguments?): AdvancedWorkoutsEditExerciseViewModel {
        val stats = WorkoutPreviewStatsCalculator.calculateWorkoutStatts(listOf(data!!.exercise), userProfileMetrics, context)
        val (graphicSrc, name, source) = with(data.exercise) {
            // manually entered exercises show no source name
            val sourceName = if (this.exerciseSourceCode == "manual") "" else source
            Triple(this.icons, this.label,sourceName)
        }
        val date = formatExerciseDate(data.exercise)
        val icons = graphicSrc
        val profilePlaceholder = R.drawable.ic_egym_workout_outlined
        val isEditable = exerciseDetailArguments.isEditable
        val isDeletable = exerciseDetailArguments.isDeletable
        val start = if(data.isFavorite) R.drawable.ic_egym_star_filled else R.drawable.ic_egym_star_outlined
        val favoriteIcon = ContextCompat.getDrawable(context,start)!!
        // Stats the calculator leaves null become empty strings, so the view always gets text.
        val timeString = stats.duration ?: ""
        val distanceString = stats.distance ?: ""
        val caloriesString = stats.calories ?: ""
        // True only for exercises that are not daily routines. It is passed on as favIconVisible,
        // so only those show the favorite star.
        val isDailyRoutine = !data.exercise.isDailyRoutine()
        // The top bar shows for every non-routine exercise, and for daily routines only when
        // editing is allowed.
        val isTopBarVisible = isDailyRoutine || exerciseDetailArguments.isEditable
        return AdvancedWorkoutsEditExerciseViewModel(name, source, date, icons, profilePlaceholder, isEditable, isDeletable,
                favoriteIcon, caloriesString, timeString, distanceString, isDailyRoutine, isTopBarVisible)
    }

    /**
     * Moves the UTC instant by the zone's offset at that instant, so daylight saving time counts.
     * For example, completedAt 10:00Z in a zone at +2h adds 7,200,000 ms and is formatted in UTC
     * as 12:00. An unknown zone ID gives GMT and no shift.
     */
    private fun formatExerciseDate(exercise: AdvancedWorkoutsExercise) : String {
        val timeZone = TimeZone.getTimeZone(exercise.timezone)
        val simpleDate = ISO8601DateFormatter.parse(exercise.completedAt)
        val localTimeInMillis = simpleDate.time + timeZone.getOffset(simpleDate.time)
        val date = Date(localTimeInMillis)
        // Daily routines show the date alone; other exercises show the date and the time.
        return if (exercise.isDailyRoutine()) {
            dateTimeUseCase.formatDate(date, utcTimeZone, DateTimeUseCase.FormattingType.WEEKDAY_MONTH_DAY_MEDIUM)
        } else {
            dateTimeUseCase.formatDateTime(date, utcTimeZone, DateTimeUseCase.FormattingType.WEEKDAY_MONTH_DAY_MEDIUM)
        }
    }
}
