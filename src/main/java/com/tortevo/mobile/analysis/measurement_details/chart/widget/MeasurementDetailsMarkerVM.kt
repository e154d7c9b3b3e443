package com.tortevo.mobile.analysis.measurement_details.chart.widget

import java.time.LocalDate

/** What a chart point's marker shows: the date, the unit after the value and the dot's colour. */
class MeasurementDetailsMarkerVM(val date: LocalDate, val metricUnit: String, val color: Int) {
    val unit: String get() = metricUnit
    val dotColor: Int get() = color
}
