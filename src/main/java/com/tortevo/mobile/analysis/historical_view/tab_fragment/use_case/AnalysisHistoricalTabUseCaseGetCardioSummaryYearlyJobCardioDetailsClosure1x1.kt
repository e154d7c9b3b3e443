package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import kotlinx.coroutines.CoroutineScope

/**
 * The call of [AnalysisHistoricalTabUseCaseGetCardioSummaryYearlyJobClosure]: loads the summary of its period from the server.
 */
internal class AnalysisHistoricalTabUseCaseGetCardioSummaryYearlyJobCardioDetailsClosure1x1(
    private val outer: AnalysisHistoricalTabUseCaseGetCardioSummaryYearlyJobClosure
) : suspend (CoroutineScope) -> AnalysisSummaryDetails {

    override suspend fun invoke(scope: CoroutineScope): AnalysisSummaryDetails = outer.useCase.analysisApi.getCardioSummaryYearly(outer.shift)
}
