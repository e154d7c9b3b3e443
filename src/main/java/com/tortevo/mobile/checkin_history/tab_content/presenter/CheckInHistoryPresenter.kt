/*
 * Shows the check-in history one period at a time, monthly or yearly as the fragment args say,
 * starting from the period that holds the current local time. It tracks three boundaries: the
 * shown period's start and end, and the start of the period before it. Each query covers the span
 * from that earlier start to the current end. Navigation shifts these boundaries by whole periods,
 * and page counts how many steps back the user has gone. The earliest check-in time limits how far
 * back the user can go.
 */
package com.tortevo.mobile.checkin_history.tab_content.presenter

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer

import com.tortevo.mobile.checkin_history.FirstCheckInMillis
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.tab_content.CheckInHistoryFragmentArgs
import com.tortevo.mobile.checkin_history.tab_content.adapter.CheckInHistoryDataAdapter
import com.tortevo.mobile.checkin_history.tab_content.adapter.CheckInHistoryDataAdapterArgs
import com.tortevo.mobile.checkin_history.tab_content.view.ICheckInHistoryView
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.checkin_history.utils.getStartOfPeriodMillis
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@ScreenScope
class CheckInHistoryPresenter @Inject constructor(
    private val dataAdapter: CheckInHistoryDataAdapter,
    private val args: CheckInHistoryFragmentArgs,
    private val useCase: ICheckInHistoryUseCase,
    private val systemUtils: ISystemUtils,
    @FirstCheckInMillis private val firstCheckInMillisPref: IPreference<Long>,
    localisationUseCase: ILocalisationUseCase
) : BasePresenter<ICheckInHistoryView>(), CheckInHistoryActionListener {

    private var firstCheckInMillis: Long? = firstCheckInMillisPref.get()
    private var cachedFirstCheckInMillis: Long? = null
    private var page = 0
    private val periodType: CheckInHistoryPeriodType = args.periodType
    private val displayedRange = DisplayedRange(-1, -1, -1)
    private var historySubscription: Subscription = EmptySubscription()
    private var cachedFirstCheckInMillisSubscription: Subscription = EmptySubscription()
    private val utcTimezone = TimeZone.getTimeZone("UTC")
    // UTC calendar shifted by the device timezone offset, so it shows the local wall-clock time
    private val calendar: Calendar = Calendar.getInstance(utcTimezone, localisationUseCase.locale)
        .apply {
            timeInMillis = systemUtils.currentTime() + systemUtils.defaultTimezone().getOffset(timeInMillis)
        }

    private var periodStartMillis = calendar.getStartOfPeriodMillis(periodType)
    private var periodEndMillis = calendar.getEndOfPeriodMillis(periodType)
    /**
     * Stepping one millisecond before the current start lands the calendar in the preceding
     * period, whose start becomes the earlier boundary. This also moves the shared calendar away
     * from the current time.
     */
    private var previousPeriodStartMillis = calendar.apply { timeInMillis = periodStartMillis - 1 }.getStartOfPeriodMillis(periodType)

    private fun getMinStartDateMillis(): Long {
        // The fallbacks run in order: the preference value unless it is null or 0, then the value
        // fetched from the use case, then the current time. Example: with the preference at 0 and
        // nothing fetched yet, the lower bound is now, so going back is blocked while
        // periodStartMillis is not later than now.
        return firstCheckInMillis.takeIf { it != 0L } ?: cachedFirstCheckInMillis ?: systemUtils.currentTime()
    }

    override fun onPreviousPeriodClicked() {
        if (canShowPreviousPeriod()) {
            moveToPreviousPeriod()
            updateData()
        }
    }

    override fun onNextPeriodClicked() {
        if (canShowNextPeriod()) {
            moveToNextPeriod()
            updateData()
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Fetched only while nothing is cached, so later re-attachments reuse the stored value.
        cachedFirstCheckInMillis ?: also {
            cachedFirstCheckInMillisSubscription = useCase.getFirstCheckInMillis(cachedFirstCheckInMillisObserver)
        }
        // Keeps firstCheckInMillis in step with the preference until
        // onViewIsUnavailableForInteraction unsubscribes.
        firstCheckInMillisPref.subscribeOnUpdates(object : Observer<Long?> {
            override fun onChanged(value: Long?) {
                firstCheckInMillis = value
            }
        })
        updateData()
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        cachedFirstCheckInMillisSubscription.unsubscribe()
        firstCheckInMillisPref.unsubscribe()
    }

    private fun updateData() {
        // Cancels the running query so that a late result for the old range cannot reach the
        // shared observer after navigation.
        historySubscription.unsubscribe()
        val start = ISO8601DateFormatter.format(previousPeriodStartMillis)
        val end = ISO8601DateFormatter.format(periodEndMillis)

        // The update call gets both strings with their last character removed, while the read
        // below uses them whole; the empty observer ignores the update's result.
        useCase.updateHistoryRange(start.dropLast(1), end.dropLast(1), object : BaseObserver<Unit>() {})
        historySubscription = useCase.getHistoryRange(start, end, historyRangeObserver)
    }

    override fun unbindView() {
        super.unbindView()
        historySubscription.unsubscribe()
    }

    override fun setView(view: ICheckInHistoryView) {
        super.setView(view)

        view.setPeriodType(args.periodType)
    }

    private fun moveToPreviousPeriod() {
        // Shifts the window back one period. The new end is one millisecond before the old start,
        // the precomputed earlier start becomes the start, and a fresh earlier start is derived.
        // Example, monthly: showing March with February as the earlier start becomes showing
        // February with January.
        ++page

        periodEndMillis = periodStartMillis -1

        periodStartMillis = previousPeriodStartMillis
        calendar.timeInMillis = periodStartMillis - 1
        previousPeriodStartMillis = calendar.getStartOfPeriodMillis(periodType)
    }

    private fun moveToNextPeriod() {
        // Reverses moveToPreviousPeriod: the old start becomes the earlier boundary, and the new
        // period begins one millisecond after the old end.
        --page

        previousPeriodStartMillis = periodStartMillis

        periodStartMillis = periodEndMillis + 1
        calendar.timeInMillis = periodStartMillis
        periodEndMillis = calendar.getEndOfPeriodMillis(periodType)
    }

    /**
     * page is 0 at the starting period, so the user cannot move later than it.
     */
    private fun canShowNextPeriod() = page > 0

    private fun canShowPreviousPeriod() = getMinStartDateMillis() < periodStartMillis

    @VisibleForTesting
    val historyRangeObserver: BaseObserver<List<CheckIn>> = object : BaseObserver<List<CheckIn>>() {
        override fun onData(data: List<CheckIn>?) {
            super.onData(data)
            // The -1 starting values make the first emission always pass. After that, an emission
            // with the same count for the same range is not forwarded, even if its contents
            // differ. Null data counts as zero check-ins.
            if ((displayedRange.checkInQuantity != data?.size.orZero() || displayedRange.start != previousPeriodStartMillis || displayedRange.end != periodEndMillis)) {
               displayedRange.apply {
                    checkInQuantity = data?.size.orZero()
                    start = previousPeriodStartMillis
                    end = periodEndMillis
                }

                dataAdapter.setData(CheckInHistoryDataAdapterArgs(
                    data ?: emptyList(),
                    periodType,
                    periodStartMillis,
                    periodEndMillis,
                    previousPeriodStartMillis,
                    canShowPreviousPeriod(),
                    canShowNextPeriod()))
            }
        }
    }

    @VisibleForTesting
    val cachedFirstCheckInMillisObserver: BaseObserver<Long> = object : BaseObserver<Long>() {
        override fun onData(data: Long?) {
            super.onData(data)

            // The value is only stored here; canShowPreviousPeriod sees it on the next click or
            // data update.
            cachedFirstCheckInMillis = data
        }
    }

    /**
     * The last count and range sent to the data adapter, compared against each new emission.
     */
    private data class DisplayedRange(
        var checkInQuantity: Int,
        var start: Long,
        var end: Long
    )
}
