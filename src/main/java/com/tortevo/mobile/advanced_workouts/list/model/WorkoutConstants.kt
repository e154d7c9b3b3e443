/*
 * Holds string keys and codes shared by the workout list code: source and type codes, keys for
 * workout stats, detail fields, measurement units and history series. It also has a map from four
 * of those keys to color resources used for charts. Everything sits in the companion object, so
 * callers read values as WorkoutConstants.NAME without creating an instance.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import com.tortevo.mobile.base.R

class WorkoutConstants() {
    companion object {
        const val FITNESS_MACHINE = "fitness_machine"
        const val SOURCE_FITNESS_MACHINE = "Fitness Machine"
        /**
         * Two daily routine codes with different values; a check against only one of them will not
         * match the other.
         */
        const val DAILY_ROUTINE_CODE_TORTEVO = "daily_routine"
        const val DAILY_ROUTINE_CODE_EGYM = "1703"
        const val REPS = "reps"
        const val TYPE_X_CAPTURE = "xcapture"
        const val TYPE_MANUAL = "manual"
        const val HRM = "HRM"
        const val HR_WORKOUT = "hr_monitor"

        // Workout stats
        const val DURATION_HOURS = "duration_h"
        const val DURATION_MINUTES = "duration_min"
        const val DURATION_SECONDS = "duration_sec"
        const val CALORIES = "calories"

        // Workout details
        const val ACTIVITY_POINTS = "activity_points"
        const val DISTANCE = "distance"
        const val UNIT = "unit"
        const val WEIGHT = "weight"
        const val DURATION = "duration"
        const val SPEED = "speed"
        const val RESISTANCE = "resistance"
        const val AVERAGE_PACE = "average_pace"
        const val AVERAGE_INCLINE = "average_incline"
        const val AVERAGE_HEART_RATE = "average_heart_rate"
        const val MAX_HEART_RATE = "max_heart_rate"
        const val POINTS = "points"
        const val POINTS_LABEL = "points_label"

        // Units
        const val KM = "km"
        const val MI = "mi"
        const val KM_PER_H = "km_per_h"
        const val MI_PER_H = "mi_per_h"
        const val MIN_PER_KM = "min_per_km"
        const val MIN_PER_MI = "min_per_mi"
        const val FT = "ft"
        const val M = "m"
        const val KG = "kg"
        const val LBS = "lb"
        /**
         * SECONDS and SEC hold the same string, as do HOURS and H, and MINUTES and MIN, so either
         * name matches the same unit value.
         */
        const val SECONDS = "sec"
        const val SEC = "sec"
        const val HOURS = "h"
        const val H = "h"
        const val CM = "cm"
        const val INC = "in"
        const val MINUTES = "min"
        const val MIN = "min"

        const val HEART_RATE_HISTORY = "heart_rate_history"
        const val HEART_RATE_IN_ZONES = "heart_rate_in_zones"
        const val SPEED_HISTORY = "speed_history"
        const val DISTANCE_HISTORY = "distance_history"
        const val INCLINE_HISTORY = "incline_history"

        /**
         * Not const because it is a runtime map of color resource ids. Only HRM, DISTANCE,
         * RESISTANCE and SPEED have entries, so a lookup with any other key, such as CALORIES,
         * returns null.
         */
        val CHART_COLOR_MAP = mapOf<String, Int>(
                WorkoutConstants.HRM to R.color.bg_checkbox_hr_checked_start,
                WorkoutConstants.DISTANCE to R.color.bg_distance_bar,
                WorkoutConstants.RESISTANCE to R.color.bg_checkbox_resistance_checked_start,
                WorkoutConstants.SPEED to R.color.bg_checkbox_speed_checked_start
        )
    }
}
