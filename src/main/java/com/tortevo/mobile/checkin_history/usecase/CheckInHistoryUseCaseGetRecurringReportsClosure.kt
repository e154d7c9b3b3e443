/*
 * Fetches the recurring check-in reports through the network use case's runAsyncAwait, under a
 * CacheStrategy keyed "recurring_reports_key", and hands the list to the observer. The
 * request-report closure clears that same key, so both key strings must stay identical.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import kotlinx.coroutines.CoroutineScope

internal class CheckInHistoryUseCaseGetRecurringReportsClosure(
    val useCase: CheckInHistoryUseCase,
    private val observer: UseCaseObserver<List<CheckInReport>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reports = useCase.networkInfoUseCase.runAsyncAwait(
            CacheStrategy(
                "recurring_reports_key"
            )
        ) {
            useCase.api.getRecurringReports()
        }

        observer.onData(reports)
    }

}
