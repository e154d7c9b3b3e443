package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.report.create.presenter.RangeInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.HashMap

interface ICheckInHistoryUseCase {
    /** Loads the check-ins from the first one up to [endDate] into the local store. */
    fun updateHistory(endDate: String, observer: UseCaseObserver<Unit>)

    /** Loads the check-ins between [startDate] and [endDate] into the local store. */
    fun updateHistoryRange(startDate: String, endDate: String, observer: UseCaseObserver<Unit>)

    /** Follows the stored check-ins between [from] and [to] (ISO times), newest first. */
    fun getHistoryRange(from: String, to: String, observer: UseCaseObserver<List<CheckIn>>): Subscription

    /** The weeks, months and years from the first check-in to now, each with its label. */
    fun getPeriodRanges(observer: UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>)

    fun requestReport(args: CheckInReportRequestDto, observer: UseCaseObserver<Unit>)

    fun getTotalCheckInsCount(observer: UseCaseObserver<Int>): Subscription

    fun getFirstCheckInMillis(observer: UseCaseObserver<Long?>): Subscription

    fun getRecurringReports(observer: UseCaseObserver<List<CheckInReport>>)

    fun deleteReport(report: CheckInReport, observer: UseCaseObserver<CheckInReport>)
}
