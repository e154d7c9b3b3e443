/*
 * Holds the values shown for one heart-rate workout as a single immutable value: header logo data,
 * duration, bar and line chart entries with their labels, points, calories, average heart rate,
 * axis bounds, and zone ranges with their colors.
 */
package com.tortevo.mobile.hrm_workouts.view

import android.util.Pair
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/**
 * As a data class it gets equals, hashCode and copy over every field; zoneRange uses
 * android.util.Pair, not Kotlin's Pair, so callers must build it with that type.
 */
data class HrmWorkoutDetailsViewModel(
    val headerLogoUrl: String?,
    val headerPlaceholder: String?,
    val isLogoPresent: Boolean,
    val totalWorkoutDuration: String?,
    val barChartDataSet: List<BarEntry>?,
    val barChartLabels: List<String>?,
    val pointsLabel: String?,
    val pointsValue: String?,
    val isPointsVisible: Boolean,
    val caloriesValue: String?,
    val avgHR: String?,
    val lineChartDataSet: List<Entry>?,
    val xAxisLabelValues: List<String>,
    val lineChartSize: Int,
    val zoneRange: List<Pair<Int, Int>>?,
    val maxAxisValue: Int,
    val minAxisValue: Int,
    val zoneColorPalette: List<Int>?
)
