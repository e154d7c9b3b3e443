package com.tortevo.mobile.checkin_history.usecase

import kotlinx.coroutines.CoroutineScope

/** Sends the report request of its parent to the backend. */
internal class CheckInHistoryUseCaseRequestReportClosure1x1(
    private val parent: CheckInHistoryUseCaseRequestReportClosure,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parent.useCase.api.requestReport(parent.args)
    }
}
