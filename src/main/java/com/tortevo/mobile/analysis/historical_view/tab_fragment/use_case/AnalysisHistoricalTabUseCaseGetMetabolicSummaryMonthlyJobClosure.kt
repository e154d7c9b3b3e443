/*
 * Gets the monthly metabolic summary for one shift and reports it to an observer, reading through
 * networkInfoUseCase with a shift-specific cache strategy.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CoroutineScope

internal class AnalysisHistoricalTabUseCaseGetMetabolicSummaryMonthlyJobClosure(
    internal val useCase: AnalysisHistoricalTabUseCase,
    internal val shift: Int,
    private val forced: Boolean,
    private val observer: UseCaseObserver<AnalysisSummaryDetails>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cacheStrategy = CacheStrategy(
            key = "metabolic_summary_monthly_${shift}",
            forceUpdate = forced
        )

        // Suspends here until runAsyncAwait yields the details; the metabolic details closure is
        // built from this instance, so it sees the same useCase and shift.
        val details: AnalysisSummaryDetails = useCase.networkInfoUseCase.runAsyncAwait(
            cacheStrategy,
            AnalysisHistoricalTabUseCaseGetMetabolicSummaryMonthlyJobMetabolicDetailsClosure1x1(this)
        )

        observer.onData(details)
    }
}
