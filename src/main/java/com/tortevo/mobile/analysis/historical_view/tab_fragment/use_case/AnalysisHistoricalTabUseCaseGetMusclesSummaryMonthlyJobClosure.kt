/*
 * Loads a monthly muscles summary for one shift and exercise through runAsyncAwait, under a cache
 * key built from those values, and passes the result to the observer. The instance is itself the
 * suspend block, and it hands itself to the details closure.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case

import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CoroutineScope

internal class AnalysisHistoricalTabUseCaseGetMusclesSummaryMonthlyJobClosure(
    internal val useCase: AnalysisHistoricalTabUseCase,
    internal val shift: Int,
    internal val exerciseCode: String,
    private val forced: Boolean,
    private val observer: UseCaseObserver<AnalysisSummaryDetails>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, shift 2 with code "squat" gives the key "muscles_summary_monthly_2_squat".
        // The forced flag sets forceUpdate.
        val cacheStrategy = CacheStrategy(
            key = "muscles_summary_monthly_${shift}_${exerciseCode}",
            forceUpdate = forced
        )
        val data: AnalysisSummaryDetails = runAsyncAwait(
            useCase.networkInfoUseCase,
            cacheStrategy,
            AnalysisHistoricalTabUseCaseGetMusclesSummaryMonthlyJobMusclesDetailsClosure1x1(this)
        )
        // This line runs only after runAsyncAwait returns. If that call throws, the observer gets
        // nothing from here.
        observer.onData(data)
    }
}
