package com.tortevo.mobile.analysis.add_new_value.viewmodel

/** The tip panel: its title, its text, and whether the value has a tip at all. */
data class AnalysisAddNewValueTipViewModel(val title: String, val text: String, val isTipExists: Boolean)

/** One input: its code, its Android input type, its label, the range it must lie in and its prefilled value. */
data class AnalysisAddNewValueMeasurementViewModel(
    val measurement: String,
    val inputType: Int,
    val label: String?,
    val allowedRange: ClosedRange<Float>,
    val defaultValue: Float?
)

/** The add-new-value screen. */
data class AnalysisAddNewValueViewModel(
    val title: String,
    val tipViewModel: AnalysisAddNewValueTipViewModel,
    val todaysText: String,
    val measurements: List<AnalysisAddNewValueMeasurementViewModel>,
    val buttonText: String,
    val isImperial: Boolean
)
