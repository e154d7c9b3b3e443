package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.report.create.presenter.RangeInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The body of CheckInHistoryUseCase.getPeriodRanges: every week, month and year from the first check-in (or from
 * now when the user has none) up to now.
 */
internal class CheckInHistoryUseCaseGetPeriodRangesClosure(
    val useCase: CheckInHistoryUseCase,
    private val observer: UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentTime = useCase.systemUtils.currentTime()
        val firstCheckInMillis = try {
            useCase.getFirstCheckInMillis()
        } catch (e: Exception) {
            currentTime
        }
        val result = HashMap<CheckInHistoryPeriodType, List<RangeInfo>>()
        for (periodType in CheckInHistoryPeriodType.values()) {
            result[periodType] = useCase.getRanges(periodType, firstCheckInMillis, currentTime)
        }
        observer.onData(result)
    }
}
