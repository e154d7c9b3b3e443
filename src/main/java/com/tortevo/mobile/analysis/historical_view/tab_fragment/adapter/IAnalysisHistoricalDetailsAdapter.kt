/*
 * Fills the age details list; the adapter shown here treats null as an empty list.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

interface IAnalysisHistoricalDetailsAdapter {
    fun setData(items: List<AnalysisHistoricalDetailsItem>?)
}
