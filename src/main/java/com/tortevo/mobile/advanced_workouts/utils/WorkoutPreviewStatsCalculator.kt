/*
 * Collects every exercise's simple attributes into one list and treats a missing or unparseable
 * value as zero. It then turns each total into display text, or into null when the total is not
 * shown.
 */
package com.tortevo.mobile.advanced_workouts.utils

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.model.UserProfileMetrics
import java.util.Locale

/**
 * A workout's totals as its preview shows them: calories, time (from "duration" in seconds or "duration_min") and
 * distance (km, shown in miles for an imperial profile); a total of zero is null (not shown).
 */
object WorkoutPreviewStatsCalculator {

    data class WorkoutStats(val calories: String?, val duration: String?, val distance: String?)

    /**
     * The number of miles in one kilometre.
     */
    private const val KM_IN_MILES = 0.621371

    fun calculateWorkoutStatts(exercises: List<AdvancedWorkoutsExercise>, userProfileMetrics: UserProfileMetrics, context: Context): WorkoutStats {
        val calories = exercises.sumOf { it.calories }
        val values = exercises.flatMap { it.attributes.filterIsInstance<SimpleAttributeDTO>() }
        // duration_sec is counted as seconds too; for example, duration 90 and duration_min 2 give
        // 210 seconds.
        val seconds = values.sumOf {
            val value = it.value?.toDoubleOrNull() ?: 0.0
            when (it.code) {
                "duration", "duration_sec" -> value
                "duration_min" -> value * 60
                else -> 0.0
            }
        }
        // For example, distances of 5 and 2.5 give 7.5, shown as 7.5 km, or as 4.7 mi for an
        // imperial profile.
        val km = values.filter { it.code == "distance" }.sumOf { it.value?.toDoubleOrNull() ?: 0.0 }
        val distance = when {
            km <= 0.0 -> null
            userProfileMetrics.isMetricSystem -> String.format(Locale.US, "%.1f km", km)
            else -> String.format(Locale.US, "%.1f mi", km * KM_IN_MILES)
        }
        // Seconds are truncated and not split into hours: 210 gives 3:30, 3725 gives 62:05, and
        // anything under one second gives null.
        return WorkoutStats(
            calories.takeIf { it > 0 }?.let { "%d %s".format(it, context.getString(R.string.calories_abbreviation)) },
            seconds.toLong().takeIf { it > 0 }?.let { "%d:%02d".format(it / 60, it % 60) },
            distance
        )
    }
}
