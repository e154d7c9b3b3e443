/*
 * Sends a check-in report request through the network use case, then signals completion to the
 * observer with Unit. When recurrence is enabled, it also clears the "recurring_reports_key" entry
 * read by the recurring-reports closure.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import kotlinx.coroutines.CoroutineScope

internal class CheckInHistoryUseCaseRequestReportClosure(
    val useCase: CheckInHistoryUseCase,
    val args: CheckInReportRequestDto,
    private val observer: UseCaseObserver<Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.networkInfoUseCase.runAsyncAwait {
            CheckInHistoryUseCaseRequestReportClosure1x1(this@CheckInHistoryUseCaseRequestReportClosure).invoke(this)
        }
        // A new recurring report makes the cached recurring reports list stale
        if (args.recurringEnabled) CacheStrategy.clearCacheByKey("recurring_reports_key")
        // Reached only if the request did not throw, so a failure skips both the cache clear and
        // this notification.
        observer.onData(Unit)
    }

}
