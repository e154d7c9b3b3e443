/*
 * Drives a measurement chart that starts on the current month or year and pulls older history in
 * chunks as the user drags back. initDates sets the visible period and the first load window.
 * setView or onRefreshData then starts a load, and HistoryObserver merges each result and moves
 * the window further back. onDragEnded starts the next load once the visible start reaches a
 * threshold. Visible-period changes push PeriodData to the adapter, finished loads push ChartData,
 * and all of these share the date fields below.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.navigation.IMeasurementDetailsNavigation
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.IMeasurementChartUseCase
import com.tortevo.mobile.analysis.measurement_details.chart.view.IMeasurementChartView
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.hasValue
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@ScreenScope
class MeasurementChartPresenter @Inject constructor(
        private val useCase: IMeasurementChartUseCase,
        private val args: MeasurementChartPresenterArgs,
        private val dataAdapter: IMeasurementChartDataAdapter,
        private val navigation: IMeasurementDetailsNavigation,
        private val errorView: NetworkingErrorView
) : BasePresenter<IMeasurementChartView>(), MeasurementChartActionsListener {

    private lateinit var endOfVisiblePeriodDate: LocalDate
    private lateinit var startOfVisiblePeriodDate: LocalDate
    /**
     * Bounds of the history already fetched; the start moves back with each successful load, while
     * the end is set only by initDates.
     */
    private lateinit var loadedRangeStartDate: LocalDate
    private lateinit var loadedRangeEndDate: LocalDate
    private var measurementData = args.measurementData

    private val lastPossibleDateToLoad = LocalDate.parse(LAST_POSSIBLE_DATE_TO_LOAD)
    /**
     * Once the visible start is dragged to or before this date, onDragEnded asks for the next
     * chunk.
     */
    private lateinit var latestVisibleDateBeforeNextLoad: LocalDate
    private lateinit var nextLoadStartDate: LocalDate
    private lateinit var nextLoadEndDate: LocalDate
    /**
     * True until the first successful load, and again after a refresh; it decides whether results
     * replace or are prepended, and which error view is shown.
     */
    private var isFirstLoad = true
    private var metricHistories = emptyList<MetricHistory>()
    private var historySubscription: Subscription = EmptySubscription()
    /**
     * Days between the visible start and end, for example 30 for a 31-day month, passed to the
     * adapter with the chart data.
     */
    private var visibleRangeDays: Long = 0

    private inner class HistoryObserver : BaseErrorObserver2<List<MetricHistory>>(errorView, null) {
        override fun onData(data: List<MetricHistory>) {
            // The chunk just received began at nextLoadStartDate, so that date is recorded before
            // updateNextLoadDates moves the field further back.
            loadedRangeStartDate = nextLoadStartDate
            updateNextLoadDates()

            metricHistories = if (isFirstLoad) {
                data
            } else {
                // Later chunks hold older points, so each known metric type gets its matching new
                // points placed in front; types found only in the new data are not added.
                metricHistories.map { metricHistory ->
                    val dataToPrepend = data.find {
                        it.type == metricHistory.type
                    }?.history.orEmpty()
                    MetricHistory(metricHistory.type, dataToPrepend + metricHistory.history)
                }
            }

            updateChartData()
            view?.showData()
            // Cleared only after updateChartData, so the adapter still sees the first-load flag
            // for this result.
            isFirstLoad = false
        }

        override fun onStarted() {
            view?.showProgress()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // A failed first load has no data to fall back on; later failures keep the chart
            // already shown.
            if (isFirstLoad) {
                view?.showInitError()
            } else {
                view?.showData()
            }
        }
    }

    private val historyObserver = HistoryObserver()

    init {
        initDates()
    }

    override fun setView(view: IMeasurementChartView?) {
        super.setView(view)
        view?.setPeriodType(args.isYearly)
        // Without a value there is nothing to fetch, so only the visible period is handed to the
        // adapter.
        if (measurementData.hasValue) {
            loadHistory()
        } else {
            updatePeriodData()
        }
    }

    override fun onVisibleRangeChanged(startDays: Long, endDays: Long) {
        startOfVisiblePeriodDate = LocalDate.ofEpochDay(startDays)
        endOfVisiblePeriodDate = LocalDate.ofEpochDay(endDays)
        updatePeriodData()
    }

    override fun onDragEnded(visibleStartDays: Long) {
        val date = LocalDate.ofEpochDay(visibleStartDays)
        // Loads only after a first chunk has arrived, once the visible start has reached the
        // threshold, and while the loaded start is still after the cutoff; after a chunk is
        // clamped to the cutoff, no further loads happen.
        if (::loadedRangeStartDate.isInitialized && !date.isAfter(latestVisibleDateBeforeNextLoad) && lastPossibleDateToLoad.isBefore(loadedRangeStartDate)) {
            loadHistory()
        }
    }

    override fun onRefreshData(measurementData: MeasurementData) {
        this.measurementData = measurementData
        // Resets the window to the current period and drops the old histories so the new data
        // replaces the chart rather than extending it; the load is forced.
        initDates()
        isFirstLoad = true
        metricHistories = emptyList()

        if (measurementData.hasValue) {
            loadHistory(true)
        } else {
            updatePeriodData()
        }
    }

    override fun onMeasurementLoading() {
        view?.resetData()
        view?.showProgress()
    }

    /**
     * Opens history for the period currently visible, not for the loaded range.
     */
    override fun onDetailsClicked() {
        navigation.goToMeasurementHistory(
                data = measurementData,
                startDate = startOfVisiblePeriodDate,
                endDate = endOfVisiblePeriodDate,
                isYearly = args.isYearly
        )
    }

    /**
     * Retries the same window, because the window only moves after a success.
     */
    override fun onRetryClicked() = loadHistory()

    /**
     * Called after each successful load. Monthly example: after a chunk starting on the 1st of
     * last month, the threshold becomes that day plus 14 days, and the next chunk ends the day
     * before it and starts two months earlier. Yearly steps use six months and two years instead.
     * The start is clamped so it never goes before the cutoff.
     */
    private fun updateNextLoadDates() {
        latestVisibleDateBeforeNextLoad = if (args.isYearly) {
            nextLoadStartDate.plusMonths(MONTHS_BEFORE_LOAD)
        } else {
            nextLoadStartDate.plusDays(DAYS_BEFORE_LOAD)
        }

        nextLoadEndDate = nextLoadStartDate.minusDays(1)
        val startDate = if (args.isYearly) {
            nextLoadStartDate.minusYears(2)
        } else {
            nextLoadStartDate.minusMonths(2)
        }
        nextLoadStartDate = if (startDate.isAfter(lastPossibleDateToLoad)) {
            startDate
        } else {
            lastPossibleDateToLoad
        }
    }

    /**
     * Monthly example with today mid-month: the visible period runs from the 1st to the last day
     * of this month, the first load spans the 1st of last month to this month's end, and the drag
     * threshold is today.
     */
    private fun initDates() {
        val now = LocalDate.now()

        startOfVisiblePeriodDate = if (args.isYearly) {
            now.with(TemporalAdjusters.firstDayOfYear())
        } else {
            now.with(TemporalAdjusters.firstDayOfMonth())
        }

        nextLoadStartDate = if (args.isYearly) {
            startOfVisiblePeriodDate.minusYears(1)
        } else {
            startOfVisiblePeriodDate.minusMonths(1)
        }

        nextLoadEndDate = if (args.isYearly) {
            now.with(TemporalAdjusters.lastDayOfYear())
        } else {
            now.with(TemporalAdjusters.lastDayOfMonth())
        }

        latestVisibleDateBeforeNextLoad = now
        endOfVisiblePeriodDate = nextLoadEndDate
        loadedRangeEndDate = nextLoadEndDate
        visibleRangeDays = endOfVisiblePeriodDate.toEpochDay() - startOfVisiblePeriodDate.toEpochDay()
    }

    private fun loadHistory(isForced: Boolean = false) {
        // Cancels any running request so only one response reaches the shared observer.
        historySubscription.unsubscribe()
        historySubscription = useCase.getMeasurementHistory(
                measurementData = measurementData,
                isYearly = args.isYearly,
                startDate = nextLoadStartDate,
                endDate = nextLoadEndDate,
                observer = historyObserver,
                isForced = isForced
        )
    }

    /**
     * Sent when the visible period changes or there is nothing to load, using whatever histories
     * are already held.
     */
    private fun updatePeriodData() {
        dataAdapter.setData(IMeasurementChartDataAdapter.Args.PeriodData(
                startDate = startOfVisiblePeriodDate,
                endDate = endOfVisiblePeriodDate,
                history = metricHistories,
                isYearly = args.isYearly
        ))
    }

    /**
     * Sent after each successful load with the whole merged history and the loaded bounds.
     */
    private fun updateChartData() {
        dataAdapter.setData(IMeasurementChartDataAdapter.Args.ChartData(
                history = metricHistories,
                rangeStartDate = loadedRangeStartDate,
                rangeEndDate = loadedRangeEndDate,
                isFirstLoad = isFirstLoad,
                visibleRangeDays = visibleRangeDays,
                isYearly = args.isYearly,
                measurementData = measurementData
        ))
    }

    companion object {
        private const val MONTHS_BEFORE_LOAD: Long = 6
        private const val DAYS_BEFORE_LOAD: Long = 14
        private const val LAST_POSSIBLE_DATE_TO_LOAD = "2015-01-01"
    }
}
