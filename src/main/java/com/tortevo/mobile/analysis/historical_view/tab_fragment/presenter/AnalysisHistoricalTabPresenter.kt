/*
 * Loads a monthly or yearly analysis summary for the current tab and page, and hands the result to
 * the convert adapter and the graph navigation. Paging moves an offset counter and reloads, and
 * each reload cancels the previous subscription. When the use case reports the data as still
 * loading, the shared observer schedules a forced reload on a Timer, doubling the delay each time.
 * The cycle stops when fresh data arrives or when the view is unbound.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisTabFragmentArgs
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalTabAdapterArguments
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.IAnalysisHistoricalTabConvertAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.navigation.IAnalysisHistoricalTabNavigation
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.IAnalysisHistoricalTabView
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Timer
import java.util.TimerTask

@ScreenScope
class AnalysisHistoricalTabPresenter @Inject constructor(
    private val tabFragmentArgs: AnalysisTabFragmentArgs,
    private val errorView: NetworkingErrorView,
    private val navigation: IAnalysisHistoricalTabNavigation,
    private val useCase: IAnalysisHistoricalTabUseCase,
    private val convertAdapter: IAnalysisHistoricalTabConvertAdapter
) : BasePresenter<IAnalysisHistoricalTabView>(), IAnalysisHistoricalTabActionsListener {
    companion object {
        private const val DEFAULT_PAGE_NUMBER = 0
    }

    /**
     * Page offset from the newest period: 0 is the latest, and each step back into the past adds
     * one.
     */
    private var page = DEFAULT_PAGE_NUMBER
    /**
     * Set from each response in onData. It suppresses the progress indicator and drives the
     * refresh timer, so it must be updated before either of them reads it.
     */
    private var isStateOutdated = false

    /**
     * The details list appears only on the BIO_AGE page with TOTAL_BIO_AGE selected; every other
     * combination passes a null current set to the adapter.
     */
    private val shouldShowDetailsList by lazy {
        val analysisDetailsArguments = tabFragmentArgs.detailsArgument
        analysisDetailsArguments.pageType == OverviewPageType.BIO_AGE &&
                analysisDetailsArguments.ageType == AgeType.TOTAL_BIO_AGE
    }

    private var loadDataSubscription: Subscription = EmptySubscription()
    private var timerDelayMillis = 2000L
    private var refreshTimer: Timer? = null

    /**
     * Moving forward is only possible when an older page is shown, because onNextDateClicked
     * decrements toward 0.
     */
    private fun couldShowNextPage() = page > DEFAULT_PAGE_NUMBER

    private var loadTabDataObserver: BaseErrorObserver2<AnalysisSummaryDetails> =
        object : BaseErrorObserver2<AnalysisSummaryDetails>(errorView, null) {
            // A background refresh of outdated data keeps the current content visible instead of
            // showing progress again.
            override fun onStarted() {
                if (!isStateOutdated) {
                    view.showProgress()
                }
            }

            override fun onData(data: AnalysisSummaryDetails) {
                // This must run first, because the adapter arguments and
                // scheduleRefreshTimerIfNeeded both read the isStateOutdated value it sets.
                checkIfDataIsStillLoading(data)

                convertAdapter.data = AnalysisHistoricalTabAdapterArguments(
                    couldShowNextPage(),
                    data.rangeStart,
                    data.rangeEnd,
                    tabFragmentArgs.tabPosition == 0,
                    shouldShowDetailsList,
                    if (shouldShowDetailsList) data.currentSet else null,
                    isStateOutdated
                )
                navigation.createGraphFragments(data)
                view.showContent()
                scheduleRefreshTimerIfNeeded()
            }

            // After a failure, content is restored and polling continues, based on the outdated
            // flag from the last successful response.
            override fun onError(error: Throwable?) {
                super.onError(error)
                view.showContent()
                scheduleRefreshTimerIfNeeded()
            }
        }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadSummary(false)
    }

    /**
     * Cancelling both the subscription and the timer stops any pending forced reload from firing
     * after the view is gone.
     */
    override fun unbindView() {
        super.unbindView()
        loadDataSubscription.unsubscribe()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    // While data is still outdated, reload with a doubling delay; otherwise reset the delay.
    private fun scheduleRefreshTimerIfNeeded() {
        if (isStateOutdated) {
            refreshTimer?.cancel()
            // TimerTask.run executes on the Timer's own thread, so the forced loadSummary starts
            // from there rather than from the caller's thread.
            refreshTimer = Timer()
            refreshTimer?.schedule(object : TimerTask() {
                override fun run() {
                    loadSummary(true)
                }
            }, timerDelayMillis)
            // The delay runs 2000, 4000, 8000 ms and so on for as long as responses stay outdated.
            timerDelayMillis *= 2
        } else {
            timerDelayMillis = 2000L
        }
    }

    private fun loadSummary(forced: Boolean) {
        // Unsubscribing first means only the latest request, whether paged or forced, can deliver
        // into the shared observer.
        loadDataSubscription.unsubscribe()
        // Tab position 0 selects the monthly series; any other position falls through to the
        // yearly one.
        loadDataSubscription = when (tabFragmentArgs.tabPosition) {
            0 -> useCase.getMonthlySummaryDetails(
                tabFragmentArgs.detailsArgument.pageType,
                page,
                loadTabDataObserver,
                forced,
                tabFragmentArgs.detailsArgument.analysisExercise?.code
            )
            else -> useCase.getYearlySummaryDetails(
                tabFragmentArgs.detailsArgument.pageType,
                page,
                loadTabDataObserver,
                forced,
                tabFragmentArgs.detailsArgument.analysisExercise?.code
            )
        }
    }

    private fun checkIfDataIsStillLoading(data: AnalysisSummaryDetails) {
        val detailsArgument = tabFragmentArgs.detailsArgument
        isStateOutdated = useCase.isHistoryArgStillLoading(
            data,
            detailsArgument.pageType,
            detailsArgument.ageType
        )
    }

    override fun onNextDateClicked() {
        // Decrementing moves toward page 0, the newest period. Example: from page 2, two clicks
        // reach page 0, after which couldShowNextPage returns false.
        page--
        loadSummary(false)
    }

    override fun onPreviousDateClicked() {
        page++
        loadSummary(false)
    }

    override fun onDetailsItemClicked(ageType: AgeType) {
        navigation.goToAgeGraph(ageType)
    }

    override fun onNewValueAdded() {
        view.showNewValueAddedMessage()
    }

    override fun onNewTestConducted() {
        view.showNewTestConductedMessage()
    }

    /**
     * Both period getters read the range stored by the most recent onData call.
     */
    override fun getStartPeriod(): String = convertAdapter.data.rangeStart

    override fun getEndPeriod(): String = convertAdapter.data.rangeEnd
}
