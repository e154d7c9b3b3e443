package com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel

import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalDetailsItem

/** The tab's period text and arrows, and the age details list (total bio age only). */
class AnalysisHistoricalTabViewModel(
    shouldShowNextArrow: Boolean,
    dateText: String,
    val shouldShowDetailsList: Boolean,
    detailsList: List<AnalysisHistoricalDetailsItem>?
) {
    val dateRangeText: String = dateText
    val isNextArrowAvailable: Boolean = shouldShowNextArrow
    val detailsAdapterData: List<AnalysisHistoricalDetailsItem>? = detailsList
}
