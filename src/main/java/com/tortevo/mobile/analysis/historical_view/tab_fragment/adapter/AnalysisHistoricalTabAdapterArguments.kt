/*
 * The tab's convert adapter input: the period's bounds and kind, the arrow and details-list flags,
 * the current attribute and whether the state is outdated.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import com.tortevo.mobile.analysis.client.dto.CurrentAttributeSet

data class AnalysisHistoricalTabAdapterArguments(
    val shouldShowNextArrow: Boolean,
    val rangeStart: String,
    val rangeEnd: String,
    val isMonthly: Boolean,
    val shouldShowDetailsList: Boolean,
    val currentAttribute: CurrentAttributeSet?,
    val isStateOutdated: Boolean
)
