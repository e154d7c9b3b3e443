/*
 * Holds a chart marker's unit text, its count of digits after the dot, and its date strings.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

data class MarkerViewModel(
    val markerUnit: String,
    val numbersAfterDot: Int,
    val markerDates: List<String>
)
