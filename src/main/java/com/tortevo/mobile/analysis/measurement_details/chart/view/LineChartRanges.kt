package com.tortevo.mobile.analysis.measurement_details.chart.view

import com.github.mikephil.charting.charts.LineChart

/** Fixes the value axis to [min]..[max] (the chart shows its values against the right axis). */
internal fun LineChart.setYRange(min: Float, max: Float) {
    axisRight.axisMinimum = min
    axisRight.axisMaximum = max
    axisLeft.axisMinimum = min
    axisLeft.axisMaximum = max
}
