/*
 * Holds the text for a current reading, a nullable date text, and three flags for unit visibility,
 * value presence and details text.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

data class CurrentViewModel(
    val currentLabel: String,
    val currentValue: String,
    val currentUnit: String,
    val currentDateText: String?,
    val isUnitVisible: Boolean,
    val isCurrentValueExists: Boolean,
    val shouldShowDetailsText: Boolean
)
