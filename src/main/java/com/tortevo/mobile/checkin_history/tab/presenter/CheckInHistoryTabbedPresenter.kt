/*
 * Drives the tabbed check-in history screen. When the view is attached it records a
 * feedback-campaign event and asks whether to show the feedback dialog. The first time the view
 * becomes interactive it tracks the funnel entry and shows the monthly info. Until a load
 * succeeds, it requests history up to an end date fixed when the presenter is built. The report
 * action opens either the create screen or the reports list, depending on the feature flag.
 */
package com.tortevo.mobile.checkin_history.tab.presenter

import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature
import com.tortevo.mobile.checkin_history.tab.navigation.ICheckInHistoryTabbedNavigation
import com.tortevo.mobile.checkin_history.tab.view.ICheckInHistoryTabbedView
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.service_feedback.usecase.IServiceFeedbackCampaignUseCase
import javax.inject.Inject

@ScreenScope
class CheckInHistoryTabbedPresenter @Inject constructor(
    events: Array<AnalyticsEvent>,
    systemUtils: ISystemUtils,
    private val tracker: AnalyticsTracker,
    private val useCase: ICheckInHistoryUseCase,
    private val navigation: ICheckInHistoryTabbedNavigation,
    private val serviceFeedbackCampaignUseCase: IServiceFeedbackCampaignUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val feature: CheckInHistoryFeature?
) : BaseTabbedPresenter<ICheckInHistoryTabbedView>(tracker, events),
    ICheckInHistoryTabbedActionListener {

    /**
     * Set only by a successful load, so after a failure the next interaction starts a new load.
     */
    private var isDataLoaded: Boolean = false
    private var isFirstLaunch = true
    /**
     * Makes the yearly tab funnel event fire at most once per presenter.
     */
    private var isYearlyTabTracked: Boolean = false

    // Current time in ISO 8601 without its last character
    private val endDate = ISO8601DateFormatter.format(systemUtils.currentTime()).dropLast(1)

    /**
     * A failed load offers a retry through the callback, which runs updateHistory again with the
     * same end date.
     */
    private val updateHistoryObserver: BaseProgressObserver2<Unit> =
        object : BaseProgressObserver2<Unit>(
            progressView,
            errorView,
            RetryCallback { updateHistory() }
        ) {
            override fun onData(data: Unit?) {
                super.onData(data)
                isDataLoaded = true
            }
        }

    /**
     * Shows the dialog only when the campaign answers true; false does nothing. Answering or closing it counts.
     */
    private val shouldAskForFeedbackObserver: BaseObserver<Boolean> =
        object : BaseObserver<Boolean>() {
            override fun onData(data: Boolean) {
                super.onData(data)
                if (data) {
                    view.showServiceFeedbackDialog { serviceFeedbackCampaignUseCase.incrementFeedbackAskedCount() }
                }
            }
        }

    /**
     * The event is registered before the question is asked, on every setView call.
     */
    override fun setView(view: ICheckInHistoryTabbedView?) {
        super.setView(view)
        serviceFeedbackCampaignUseCase.registerEvent("checkinHistory")
        serviceFeedbackCampaignUseCase.shouldAskForFeedback(
            "checkinHistory",
            shouldAskForFeedbackObserver
        )
    }

    /**
     * Runs on each return to the screen, but isFirstLaunch limits the tracking and monthly info to
     * the first time.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        if (isFirstLaunch) {
            tracker.trackFunnelEvent("Checkin_History")
            view.showMonthlyInfo()
            isFirstLaunch = false
        }
        if (isDataLoaded.not()) {
            updateHistory()
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Page changes before the first interaction are not tracked, such as a selection during
        // setup.
        if (isFirstLaunch) {
            return
        }
        // Position 1 is treated as the yearly tab; position 0 triggers nothing.
        if (position == 1 && isYearlyTabTracked.not()) {
            tracker.trackFunnelEvent("Checkin_History_Yearly")
            isYearlyTabTracked = true
        }
    }

    override fun onReportClicked() {
        // A null feature makes this false, so the reports list is opened.
        if (feature?.recurringReportsDisabled() == true) {
            navigation.goToCreateReport()
        } else {
            navigation.goToReportsList()
        }
    }

    /**
     * Every load passes the endDate captured at construction, so reloads never move it forward.
     */
    private fun updateHistory() {
        useCase.updateHistory(endDate, updateHistoryObserver)
    }
}
