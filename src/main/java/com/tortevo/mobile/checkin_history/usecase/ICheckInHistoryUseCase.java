package com.tortevo.mobile.checkin_history.usecase;

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport;
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto;
import com.tortevo.mobile.checkin_history.model.CheckIn;
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType;
import com.tortevo.mobile.checkin_history.report.create.presenter.RangeInfo;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public interface ICheckInHistoryUseCase {
    /** Loads the check-ins from the first one up to endDate into the local store. */
    void updateHistory(String endDate, UseCaseObserver<Unit> observer);

    /** Loads the check-ins between startDate and endDate into the local store. */
    void updateHistoryRange(String startDate, String endDate, UseCaseObserver<Unit> observer);

    /** Follows the stored check-ins between from and to (ISO times), newest first. */
    Subscription getHistoryRange(String from, String to, UseCaseObserver<List<CheckIn>> observer);

    /** The weeks, months and years from the first check-in to now, each with its label. */
    void getPeriodRanges(UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>> observer);

    void requestReport(CheckInReportRequestDto args, UseCaseObserver<Unit> observer);

    Subscription getTotalCheckInsCount(UseCaseObserver<Integer> observer);

    Subscription getFirstCheckInMillis(UseCaseObserver<Long> observer);

    void getRecurringReports(UseCaseObserver<List<CheckInReport>> observer);

    void deleteReport(CheckInReport report, UseCaseObserver<CheckInReport> observer);
}
