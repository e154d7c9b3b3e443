/*
 * Syncs check-in history, recurring reports and the first check-in time with the server, and
 * exposes locally stored history as LiveData subscriptions. Each async operation hands its
 * observer to runWithCoroutine on the injected scope, mostly through closure classes that receive
 * this instance and use its internal api, dao and network members. Read-only queries instead wrap
 * DAO LiveData in LiveDataSubscription, so observers see later database changes. Period ranges and
 * their labels are computed in UTC with the user's locale, and the companion keys tie
 * runAsyncAwait caching to cache clearing.
 */
package com.tortevo.mobile.checkin_history.usecase

import androidx.lifecycle.Transformations
import com.tortevo.mobile.checkin_history.FirstCheckInMillis
import com.tortevo.mobile.checkin_history.client.CheckInHistoryApi
import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDao
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.report.create.presenter.RangeInfo
import com.tortevo.mobile.checkin_history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.checkin_history.utils.getStartOfPeriodMillis
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class CheckInHistoryUseCase @Inject constructor(
        internal val coroutineScope: CoroutineScope,
        internal val networkInfoUseCase: INetworkInfoUseCase,
        internal val api: CheckInHistoryApi,
        internal val dao: CheckInHistoryDao,
        internal val systemUtils: ISystemUtils,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val localisationUseCase: ILocalisationUseCase,
        @FirstCheckInMillis private val firstCheckInMillisPref: IPreference<Long>
) : ICheckInHistoryUseCase {

    /**
     * Every calendar and formatter here uses this UTC zone, so period boundaries and labels do not
     * shift with the device's time zone.
     */
    private val timeZoneUtc = TimeZone.getTimeZone("UTC")

    /**
     * The work and all results or errors go to the closure class; this method only starts it on
     * the shared coroutine scope.
     */
    override fun updateHistory(endDate: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer, block = CheckInHistoryUseCaseUpdateHistoryClosure(this, observer, endDate))
    }

    /**
     * Appending "Z" makes the server date parse as UTC; the check-in zone's offset at that instant
     * is then added, so the result is the local wall-clock time expressed as UTC millis. For
     * example, 10:00 in a zone two hours ahead of UTC becomes the millis of 12:00 UTC.
     */
    internal suspend fun getFirstCheckInMillis(): Long {
        val firstCheckInMillis = runAsyncAwait(networkInfoUseCase, CacheStrategy(FIRST_CHECK_IN_DATE_KEY)) {
            val firstCheckIn = api.getFirstCheckIn()
            val time = ISO8601DateFormatter.parse(firstCheckIn.date + "Z").time
            // shift the UTC time of the first check-in by the offset of its own timezone
            ISO8601DateFormatter.parse(ISO8601DateFormatter.format(time
                    + TimeZone.getTimeZone(firstCheckIn.timezone).getOffset(time))).time
        }
        // Saved only after runAsyncAwait returns; if the call throws, the preference keeps its old
        // value and nothing is returned.
        firstCheckInMillisPref.set(firstCheckInMillis)
        return firstCheckInMillis
    }

    override fun updateHistoryRange(
            startDate: String,
            endDate: String,
            observer: UseCaseObserver<Unit>
    ) {
        coroutineScope.runWithCoroutine(observer, block = CheckInHistoryUseCaseUpdateHistoryRangeClosure(this, startDate, endDate, observer))
    }

    override fun getHistoryRange(
            from: String,
            to: String,
            observer: UseCaseObserver<List<CheckIn>>
    ): Subscription {
        // The DAO LiveData is passed straight through, so the observer is called again whenever
        // rows between from and to change.
        return LiveDataSubscription(dao.getCheckInsBetween(from, to), observer)
    }

    override fun getPeriodRanges(
            observer: UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>
    ) {
        coroutineScope.runWithCoroutine(observer, block = CheckInHistoryUseCaseGetPeriodRangesClosure(this, observer))
    }

    /**
     * Starting from startRangeDateMills, each iteration records the start, end and label of the
     * period containing the calendar's current time. The do-while guarantees at least one range
     * even when the start is at or after currentTime.
     */
    internal fun getRanges(periodType: CheckInHistoryPeriodType, startRangeDateMills: Long, currentTime: Long): List<RangeInfo> {
        val calendar = Calendar.getInstance(timeZoneUtc, localisationUseCase.locale)
        calendar.timeInMillis = startRangeDateMills
        val result: MutableList<RangeInfo> = mutableListOf()
        do {
            val startMillis = getStartOfPeriodMillis(calendar, periodType)
            val endMillis = getEndOfPeriodMillis(calendar, periodType)
            // Weekly labels need both ends to detect a month change, while monthly and yearly
            // labels need only the end.
            val periodLabel = when (periodType) {
                CheckInHistoryPeriodType.WEEKLY -> getWeeklyLabel(startMillis, endMillis)
                CheckInHistoryPeriodType.MONTHLY -> getMonthlyLabel(endMillis)
                CheckInHistoryPeriodType.YEARLY -> getYearlyLabel(endMillis)
            }
            result.add(RangeInfo(startMillis, endMillis, periodLabel))
            // Moves one millisecond past wherever the period helpers left the calendar; the next
            // iteration takes its period from that time.
            calendar.timeInMillis = calendar.timeInMillis + 1
        } while (calendar.timeInMillis < currentTime)
        return result
    }

    /**
     * Months are compared in UTC. Within one month, both ends are shown as days and the end's
     * short month is appended once. Across months, each end is shown as a medium date with day.
     * The year always comes from the end, so a week crossing New Year shows the later year.
     */
    private fun getWeeklyLabel(startMillis: Long, endMillis: Long): String {
        val calendar = Calendar.getInstance(timeZoneUtc, localisationUseCase.locale)
        calendar.timeInMillis = startMillis
        val startMonth = calendar.get(Calendar.MONTH)
        calendar.timeInMillis = endMillis
        val endMonth = calendar.get(Calendar.MONTH)
        val sameMonth = startMonth == endMonth
        val startDate = if (sameMonth) formatDate(startMillis, DateTimeUseCase.FormattingType.DATE_DAY)
        else formatDate(startMillis, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY)
        val endDate = if (sameMonth) formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_DAY)
        else formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY)
        val range = if (sameMonth) "$startDate – $endDate ${formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_MONTH_SHORT)}"
        else "$startDate – $endDate"
        val year = formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_YEAR)

        return "$range, $year"
    }

    private fun getMonthlyLabel(endMillis: Long): String =
            formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_YEAR)

    private fun getYearlyLabel(endMillis: Long): String =
            formatDate(endMillis, DateTimeUseCase.FormattingType.DATE_YEAR)

    override fun requestReport(args: CheckInReportRequestDto, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer, block = CheckInHistoryUseCaseRequestReportClosure(this, args, observer))
    }

    override fun getTotalCheckInsCount(observer: UseCaseObserver<Int>): Subscription =
            LiveDataSubscription(dao.getTotalCheckInsCount(), observer)


    /**
     * A null string from the DAO, meaning no stored check-in, stays null; otherwise it is parsed
     * to millis. The !! asserts that map returned a LiveData.
     */
    override fun getFirstCheckInMillis(observer: UseCaseObserver<Long?>): Subscription {
        val data = Transformations.map(dao.getFirstCheckInLocalTime()) { dateStr ->
            dateStr?.let { ISO8601DateFormatter.parse(it).time }
        }!!
        return LiveDataSubscription(data, observer)
    }

    override fun getRecurringReports(observer: UseCaseObserver<List<CheckInReport>>) {
        coroutineScope.runWithCoroutine(observer, block = CheckInHistoryUseCaseGetRecurringReportsClosure(this, observer))
    }

    override fun deleteReport(report: CheckInReport, observer: UseCaseObserver<CheckInReport>) {
        // The server delete comes first, then the recurring-reports cache entry is cleared so a
        // stale list is not reused. If the delete throws, neither the clearing nor onData runs.
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoUseCase) { api.deleteReport(report.uuid) }
            CacheStrategy.clearCacheByKey(RECURRING_REPORTS_KEY)
            observer.onData(report)
        }
    }

    /**
     * Uses the same UTC zone as the calendars, so labels match the computed boundaries.
     */
    private fun formatDate(millis: Long, format: DateTimeUseCase.FormattingType): String =
            dateTimeUseCase.formatDate(Date(millis), timeZoneUtc, format, localisationUseCase.locale)

    /**
     * Cache keys passed to CacheStrategy for storing and clearing server responses.
     */
    companion object {
        const val CHECK_IN_HISTORY_KEY = "check_in_history_key"
        const val FIRST_CHECK_IN_DATE_KEY = "first_check_in_date_key"
        const val RECURRING_REPORTS_KEY = "recurring_reports_key"
    }
}
