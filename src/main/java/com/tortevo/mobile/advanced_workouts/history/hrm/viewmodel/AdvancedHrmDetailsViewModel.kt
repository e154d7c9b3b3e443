package com.tortevo.mobile.advanced_workouts.history.hrm.viewmodel

import android.util.Pair
import android.view.View
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/** A heart-rate monitor workout: its totals, the heart rate over time (line chart) and the time in each zone (bars). */
data class AdvancedHrmDetailsViewModel(
    val dateText: String,
    val pointsLabel: String,
    val pointsValue: String,
    val pointsAnimated: Boolean,
    val totalCalories: String,
    val workoutDuration: String,
    val averageHeartRateValue: String,
    val maxRange: Int,
    val minAxisValue: Int,
    val maxAxisValue: Int,
    val xAxisLabels: List<String>,
    val lineChartEntries: List<Entry>,
    val zoneCriteriaLabels: List<String>,
    val zoneCriteriaValues: List<BarEntry>,
    val zoneCriteriaCellColors: List<Int>,
    val zoneCriteriaViews: List<View?>
) {
    /** Each zone's heart-rate range, kept on its label view by ZoneLabelProvider. */
    @Suppress("UNCHECKED_CAST")
    val zoneRange get() = zoneCriteriaViews.mapNotNull { it?.tag as? Pair<Int, Int> }
}
