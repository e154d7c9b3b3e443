/*
 * Fetches the check-ins from the first one up to endDate, then tells the observer with Unit.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import kotlinx.coroutines.CoroutineScope

/** The body of CheckInHistoryUseCase.updateHistory: from the first check-in up to [endDate]. */
internal class CheckInHistoryUseCaseUpdateHistoryClosure(
    val useCase: CheckInHistoryUseCase,
    private val observer: UseCaseObserver<Unit>,
    val endDate: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is caught here, so if this read fails the exception leaves invoke and the
        // observer is never called.
        val firstCheckInMillis = useCase.getFirstCheckInMillis()
        // The start date is the first check-in time as ISO8601DateFormatter writes it, less its
        // last character.
        val fromDate = ISO8601DateFormatter.format(firstCheckInMillis).dropLast(1)
        useCase.networkInfoUseCase.runAsyncAwait {
            // The inner step gets this closure, whose useCase and endDate are public, plus the
            // start date.
            CheckInHistoryUseCaseUpdateHistoryClosure1x2(this@CheckInHistoryUseCaseUpdateHistoryClosure, fromDate).invoke(this)
        }
        observer.onData(Unit)
    }
}
