/*
 * Drives the cardio analysis screen. While the view can be interacted with, it subscribes to
 * bio-age summary updates, keeps the latest summary, and rebuilds the adapter from it together
 * with the assistant visibility and the loading flags of each metric. Clicks reach it through the
 * action-listener methods. Add clicks build a request and launch the add-value flow through the
 * activity-result use case, and a non-null result shows a confirmation. The id of the assistant
 * quote is saved in a preference on assistant click, link click and unbind, so a quote that was
 * already shown does not open by itself again.
 */
package com.tortevo.mobile.analysis.cardio.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.assistant.LastShownCardioAssistantQuoteId
import com.tortevo.mobile.analysis.cardio.adapter.AnalysisCardioAdapter
import com.tortevo.mobile.analysis.cardio.adapter.AnalysisCardioAdapterArgs
import com.tortevo.mobile.analysis.cardio.navigation.IAnalysisCardioNavigation
import com.tortevo.mobile.analysis.cardio.view.IAnalysisCardioView
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.extensions.getTodayValueIfAvailable
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisCardioPresenter @Inject constructor(
    private val adapter: AnalysisCardioAdapter,
    private val navigation: IAnalysisCardioNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IBioAgeUseCase,
    private val addNewValueUseCase: ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>,
    @LastShownCardioAssistantQuoteId private val lastShownCardioAssistantQuoteIdPreference: IPreference<String>
) : BasePresenter<IAnalysisCardioView>(), IAnalysisCardioActionsListener {

    /**
     * Replaced each time the view becomes available and cancelled when it becomes unavailable, so
     * updates reach the view only while it is interactive.
     */
    private var bioAgeSummarySubscription: Subscription? = null

    /**
     * Stays null until the first emission. While null, onStarted shows progress and onAddClick
     * passes no old value.
     */
    private var bioAgeSummary: AnalysisBioAgeSummary? = null

    /**
     * Reset to false when the view becomes unavailable, so the stored quote id is checked again on
     * the next data.
     */
    private var shouldShowAssistantMessage = false

    /**
     * Kept across availability changes, so returning to the screen restores the last selected
     * bubble.
     */
    private var selectedCardioType = CardioType.RESTING_HEART_RATE

    private val loadBioAgeObserver = object : BaseErrorObserver2<AnalysisBioAgeSummary>(
        errorView, null
    ) {
        override fun onStarted() {
            super.onStarted()
            // Progress appears only on the first load. Later refreshes keep the existing content
            // on screen.
            if (bioAgeSummary == null) view.showProgress()
        }

        override fun onData(dataState: AnalysisBioAgeSummary) {
            bioAgeSummary = dataState
            // Once true, later emissions leave it true, so a refresh cannot close an open
            // assistant. It only becomes true when the stored id differs from the new quote id.
            // For example, stored "a" with new quote "b" shows the assistant.
            if (!shouldShowAssistantMessage) {
                shouldShowAssistantMessage =
                    lastShownCardioAssistantQuoteIdPreference.get() != bioAgeSummary?.cardioDetails?.quote?.id
            }
            updateAdapterData()
            view.showContent()
        }

        override fun onError(error: Throwable?) {
            // Only no-internet errors go to the base handling. Any other error shows the general
            // error. Content is shown in both cases to clear the progress.
            if (error is NoInternetException) super.onError(error)
            else
                errorView.showGeneralError()

            view.showContent()
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        bioAgeSummarySubscription = useCase.subscribeOnBioAgeUpdates(loadBioAgeObserver)
        // No animation here, because this restores the selection rather than responding to a tap.
        selectCardioType(false)

        // A non-null value means the add flow returned a saved value.
        addNewValueUseCase.retrieveResult { newValue ->
            if (newValue != null) {
                view.showNewValueAddedMessage()
            }
        }
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        bioAgeSummarySubscription?.unsubscribe()
        shouldShowAssistantMessage = false
    }

    override fun onAddClick(cardioType: CardioType) {
        // Types other than these three return without launching anything.
        val value = when (cardioType) {
            CardioType.RESTING_HEART_RATE -> AnalysisNewValue.RestingHeartRate
            CardioType.VO2MAX -> AnalysisNewValue.Vo2Max
            CardioType.BLOOD_PRESSURE -> AnalysisNewValue.BloodPressure
            else -> return
        }

        val cardioDetails = bioAgeSummary?.cardioDetails
        val dateFrom = when(cardioType) {
            CardioType.RESTING_HEART_RATE -> cardioDetails?.restingHeartRate?.createdAtTime
            CardioType.VO2MAX -> cardioDetails?.vo2Max?.createdAtTime
            // Blood pressure uses the systolic reading's time as the date for the combined value.
            CardioType.BLOOD_PRESSURE -> cardioDetails?.systolicPressure?.createdAtTime
            else -> return
        }

        // For blood pressure the template is never null, so both readings are always joined as
        // systolic/diastolic (for example 120/80) and passed with dateFrom to
        // getTodayValueIfAvailable.
        val oldValue = when(cardioType) {
            CardioType.RESTING_HEART_RATE -> cardioDetails?.restingHeartRate?.valueAsString
            CardioType.VO2MAX -> cardioDetails?.vo2Max?.valueAsString
            CardioType.BLOOD_PRESSURE -> "${cardioDetails?.systolicPressure?.valueAsString}/${cardioDetails?.diastolicPressure?.valueAsString}"
            else -> return
        }?.let { getTodayValueIfAvailable(it, dateFrom) }

        addNewValueUseCase.startForResult(
            AnalysisAddNewValueArgs(
                value = value,
                oldValue = oldValue
            )
        )
    }

    override fun onInfoClick() {
        navigation.goToCardioInfoScreen()
    }

    override fun onAssistantClick() {
        // The current quote is recorded before the toggle, so closing or opening it by hand counts
        // as seen.
        setCurrentQuoteIdAsShown()
        shouldShowAssistantMessage = !shouldShowAssistantMessage
        updateAdapterData()
    }

    /**
     * Loading flags are read from the use case on every rebuild rather than cached.
     */
    private fun updateAdapterData() {
        adapter.setData(
            AnalysisCardioAdapterArgs(
                cardioDetails = bioAgeSummary?.cardioDetails,
                showAssistant = shouldShowAssistantMessage,
                cardioAgeProgress = useCase.isCardioAgeLoading(),
                vo2MaxProgress = useCase.isVO2MaxLoading(),
                heartRateProgress = useCase.isBloodPressureLoading(),
                restingHeartRateProgress = useCase.isRestingHeartRateLoading()
            )
        )
    }

    override fun onLinkClick(action: String) {
        // Closes the assistant and records the quote before leaving, so it stays closed when the
        // user returns.
        shouldShowAssistantMessage = false
        setCurrentQuoteIdAsShown()
        updateAdapterData()
        navigation.goToScreenByAction(action)
    }

    override fun goToHistory() {
        navigation.goToHistory()
    }

    override fun onBubbleClick(cardioType: CardioType) {
        // Tapping the bubble that is already selected does nothing, which avoids a repeated
        // animation.
        if (selectedCardioType != cardioType) {
            selectedCardioType = cardioType
            selectCardioType(true)
        }
    }

    private fun selectCardioType(animate: Boolean) {
        // Other cardio types leave the view's selection unchanged.
        when (selectedCardioType) {
            CardioType.RESTING_HEART_RATE -> view.selectRestingHeartRate(animate)
            CardioType.VO2MAX -> view.selectVo2Max(animate)
            CardioType.BLOOD_PRESSURE -> view.selectBloodPressure(animate)
            else -> {}
        }
    }

    override fun onLastUpdatedClicked() {
        navigation.goToCardioAgeGraph()
    }

    override fun unbindView() {
        super.unbindView()
        // Records the quote on unbind. If no summary has loaded yet, a null id is written.
        setCurrentQuoteIdAsShown()
    }

    private fun setCurrentQuoteIdAsShown() {
        lastShownCardioAssistantQuoteIdPreference.set(bioAgeSummary?.cardioDetails?.quote?.id)
    }
}
