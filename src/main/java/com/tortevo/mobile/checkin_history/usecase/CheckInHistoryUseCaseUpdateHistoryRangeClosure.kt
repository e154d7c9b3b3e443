/*
 * Fetches the check-ins between startDate and endDate, then tells the observer with Unit.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import kotlinx.coroutines.CoroutineScope

/** The body of CheckInHistoryUseCase.updateHistoryRange. */
internal class CheckInHistoryUseCaseUpdateHistoryRangeClosure(
    val useCase: CheckInHistoryUseCase,
    val startDate: String,
    val endDate: String,
    private val observer: UseCaseObserver<Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The inner step gets this closure with its public dates. onData runs only after
        // runAsyncAwait returns, so the observer hears once that step is done.
        useCase.networkInfoUseCase.runAsyncAwait {
            CheckInHistoryUseCaseUpdateHistoryRangeClosure1x1(this@CheckInHistoryUseCaseUpdateHistoryRangeClosure).invoke(this)
        }
        observer.onData(Unit)
    }
}
