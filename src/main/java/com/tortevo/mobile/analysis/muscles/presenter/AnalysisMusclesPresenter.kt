/*
 * Subscribes to bio-age summary updates while the view can interact and turns each summary into
 * adapter args. The args hold the muscle details, the assistant flag and one loading flag used for
 * all four ages. The latest summary and the assistant-open flag are shared state: the observer
 * writes the summary, taps change the flag, and updateAdapterData reads both. The assistant opens
 * by itself when the summary's quote id differs from the one stored as shown. That id is stored
 * when the view is unbound or when the assistant or a link is tapped.
 */
package com.tortevo.mobile.analysis.muscles.presenter

import com.tortevo.mobile.analysis.assistant.LastShownMusclesAssistantQuoteId
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.muscles.adapter.AnalysisMusclesAdapter
import com.tortevo.mobile.analysis.muscles.adapter.AnalysisMusclesAdapterArgs
import com.tortevo.mobile.analysis.muscles.navigation.IAnalysisMusclesNavigation
import com.tortevo.mobile.analysis.muscles.view.IAnalysisMusclesView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Shows the muscle details of the bio-age summary. A region with an age opens muscle health, a region without one
 * (or its add button) starts a strength test of that region.
 */
@ScreenScope
class AnalysisMusclesPresenter @Inject constructor(
    private val adapter: AnalysisMusclesAdapter,
    private val navigation: IAnalysisMusclesNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IBioAgeUseCase,
    @LastShownMusclesAssistantQuoteId private val lastShownMusclesAssistantQuoteIdPreference: IPreference<String>
) : BasePresenter<IAnalysisMusclesView>(), IAnalysisMusclesActionsListener {
    /**
     * Null until the first onData and kept across unsubscribing, so a later subscription does not
     * show progress again.
     */
    private var bioAgeSummary: AnalysisBioAgeSummary? = null
    /**
     * Cleared when the view becomes unavailable, so the next summary decides again from the stored
     * quote id.
     */
    private var shouldShowAssistantMessage = false
    /**
     * Starts as an EmptySubscription, so it is never null when unsubscribed.
     */
    private var bioAgeSummarySubscription: Subscription = EmptySubscription()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Paired with the unsubscribe in onViewIsUnavailableForInteraction.
        bioAgeSummarySubscription = useCase.subscribeOnBioAgeUpdates(loadBioAgeObserver)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        bioAgeSummarySubscription.unsubscribe()
        shouldShowAssistantMessage = false
    }

    override fun unbindView() {
        super.unbindView()
        // Records the current quote as shown when the view goes away, so it does not open by
        // itself next time. It passes null if no summary has arrived.
        setCurrentQuoteIdAsShown()
    }

    override fun onLastUpdatedClicked() {
        navigation.goToMuscleAgeGraph()
    }

    override fun onMuscleHealthClick() {
        navigation.goToMuscleHealth(false)
    }

    /**
     * A region whose age has no text counts as untested. An empty or missing valueAsString starts
     * a test of that region; otherwise muscle health opens. "UPPER" reads uppedBodyAge, "CORE"
     * reads coreAge, and any other string, such as "LOWER", reads lowerBodyAge. With no summary
     * yet, age is null, so a test starts.
     */
    override fun onBodyRegionClick(bodyRegion: String) {
        val details = bioAgeSummary?.muscleDetails
        val age = when (bodyRegion) {
            "UPPER" -> details?.uppedBodyAge
            "CORE" -> details?.coreAge
            else -> details?.lowerBodyAge
        }
        if (age?.valueAsString.isNullOrEmpty()) navigation.goToConductNewTest(bodyRegion)
        else navigation.goToMuscleHealth(false)
    }

    override fun onConductNewTestClick(bodyRegion: String) {
        navigation.goToConductNewTest(bodyRegion)
    }

    override fun onInfoClick() {
        navigation.goToMuscleInfoScreen()
    }

    /**
     * Marking the quote shown before toggling keeps a closed message from reopening on the next
     * summary.
     */
    override fun onAssistantClick() {
        setCurrentQuoteIdAsShown()
        shouldShowAssistantMessage = !shouldShowAssistantMessage
        updateAdapterData()
    }

    /**
     * Closes the message before navigating, and marks the quote shown so it stays closed on the
     * next summary.
     */
    override fun onLinkClick(action: String) {
        setCurrentQuoteIdAsShown()
        shouldShowAssistantMessage = false
        updateAdapterData()
        navigation.goToScreenByAction(action)
    }

    /**
     * All four loading flags come from one isMusclesAgeLoading call, so the age and the three
     * regions always share a loading state. Details are null before the first summary.
     */
    private fun updateAdapterData() {
        val loading = useCase.isMusclesAgeLoading()
        adapter.setData(
            AnalysisMusclesAdapterArgs(bioAgeSummary?.muscleDetails, shouldShowAssistantMessage, loading, loading, loading, loading)
        )
    }

    private fun setCurrentQuoteIdAsShown() {
        // Uses the quote of the latest summary; a missing summary, details or quote gives null.
        lastShownMusclesAssistantQuoteIdPreference.set(bioAgeSummary?.muscleDetails?.quote?.id)
    }

    /**
     * One observer instance serves every subscription, so its callbacks always update this
     * presenter's shared state.
     */
    private val loadBioAgeObserver =
        object : BaseErrorObserver2<AnalysisBioAgeSummary>(errorView, null) {
            override fun onStarted() {
                super.onStarted()
                // Progress shows only on the first load; later updates keep the old content on
                // screen.
                if (bioAgeSummary == null) {
                    view.showProgress()
                }
            }

            override fun onData(dataState: AnalysisBioAgeSummary) {
                bioAgeSummary = dataState
                // An open message stays open. A closed one opens only when the stored id differs
                // from the new quote's id. If the stored id is null and the summary has no quote,
                // both are null and it stays closed.
                if (!shouldShowAssistantMessage) {
                    shouldShowAssistantMessage = lastShownMusclesAssistantQuoteIdPreference.get() != dataState.muscleDetails?.quote?.id
                }
                updateAdapterData()
                view.showContent()
            }

            override fun onError(error: Throwable?) {
                // Only NoInternetException goes to the base observer's handling; any other error
                // shows the general error. Either way content is shown, so progress from onStarted
                // does not stay up.
                if (error is NoInternetException) {
                    super.onError(error)
                } else {
                    errorView.showGeneralError()
                }
                view.showContent()
            }
        }
}
