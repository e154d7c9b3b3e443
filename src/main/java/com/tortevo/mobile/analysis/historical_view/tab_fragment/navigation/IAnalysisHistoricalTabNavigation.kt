/*
 * The tab's navigation: building its graph fragments from a loaded summary, and opening another
 * age's graph.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.navigation

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.model.AgeType

interface IAnalysisHistoricalTabNavigation {
    fun createGraphFragments(summaryDetails: AnalysisSummaryDetails)
    fun goToAgeGraph(ageType: AgeType)
}
