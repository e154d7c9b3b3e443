/*
 * Drives the metabolic analysis screen. While the view is available, it listens for bio-age
 * updates through the use case and caches the latest summary. It then rebuilds the adapter from
 * the cached metabolic details plus the use case's per-metric loading flags. The presenter also
 * tracks which metric bubble is selected and launches the add-value flow prefilled from the cached
 * summary. It decides whether to show the assistant message by comparing the summary's quote id
 * with the id stored in the preference, which it updates whenever the user dismisses the quote or
 * the view unbinds.
 */
package com.tortevo.mobile.analysis.metabolic.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.assistant.LastShownMetabolicAssistantQuoteId
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.extensions.getTodayValueIfAvailable
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.metabolic.adapter.AnalysisMetabolicAdapter
import com.tortevo.mobile.analysis.metabolic.adapter.AnalysisMetabolicAdapterArgs
import com.tortevo.mobile.analysis.metabolic.navigation.IAnalysisMetabolicNavigation
import com.tortevo.mobile.analysis.metabolic.view.IAnalysisMetabolicView
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisMetabolicPresenter @Inject constructor(
    private val adapter: AnalysisMetabolicAdapter,
    private val navigation: IAnalysisMetabolicNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IBioAgeUseCase,
    private val addNewValueUseCase: ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>,
    @LastShownMetabolicAssistantQuoteId private val lastShownMetabolicAssistantQuoteIdPreference: IPreference<String>
) : BasePresenter<IAnalysisMetabolicView>(), IAnalysisMetabolicActionsListener {
    /**
     * Stays null until the first onData, so onStarted can tell a first load from a refresh.
     */
    private var bioAgeSummary: AnalysisBioAgeSummary? = null
    /**
     * Reset when the view becomes unavailable, so the next data delivery decides the message's
     * visibility again from the stored quote id.
     */
    private var shouldShowAssistantMessage = false
    /**
     * Starts as an EmptySubscription so the field is never null before the first subscription.
     */
    private var bioAgeSummarySubscription: Subscription = EmptySubscription()
    private var selectedMetabolicType: MetabolicType = MetabolicType.BMI

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        bioAgeSummarySubscription = useCase.subscribeOnBioAgeUpdates(loadBioAgeObserver)
        selectMetabolicType(false)
        // Only a non-null result from the add-value flow shows the confirmation message.
        addNewValueUseCase.retrieveResult { it?.let { view.showNewValueAddedMessage() } }
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        bioAgeSummarySubscription.unsubscribe()
        shouldShowAssistantMessage = false
    }

    override fun onBubbleClick(metabolicType: MetabolicType) {
        // Clicking the bubble that is already selected does nothing. Animation is used only for
        // user-driven changes.
        if (selectedMetabolicType != metabolicType) {
            selectedMetabolicType = metabolicType
            selectMetabolicType(true)
        }
    }

    override fun onAddClick(metabolicType: MetabolicType) {
        // Metabolic types other than these three give null here, so no add-value flow is started
        // for them.
        val valueType = when (metabolicType) {
            MetabolicType.BMI -> AnalysisNewValue.BodyMassIndex
            MetabolicType.BODY_FAT -> AnalysisNewValue.BodyFat
            MetabolicType.WAIST_HIP_RATIO -> AnalysisNewValue.WaistHipRatio
            else -> null
        }
        val progressValue = when (metabolicType) {
            MetabolicType.BMI -> bioAgeSummary?.metabolicDetails?.bodyMassIndex
            MetabolicType.BODY_FAT -> bioAgeSummary?.metabolicDetails?.bodyFat
            MetabolicType.WAIST_HIP_RATIO -> bioAgeSummary?.metabolicDetails?.waistToHipRatio
            else -> null
        }

        // Null when there is no summary yet. The result is passed as the prefill for the add-value
        // arguments.
        val todayValue = progressValue?.let { it.valueAsString.getTodayValueIfAvailable(it.createdAtTime) }
        valueType?.let {
            addNewValueUseCase.startForResult(AnalysisAddNewValueArgs(it, todayValue))
        }

    }

    override fun onInfoClick() {
        navigation.goToMetabolicInfoScreen()
    }

    override fun onAssistantClick() {
        // The quote is stored as shown before toggling. On the next onData the stored id then
        // equals the quote id, so a closed message is not reopened.
        setCurrentQuoteIdAsShown()
        shouldShowAssistantMessage = !shouldShowAssistantMessage
        updateAdapterData()
    }

    private fun updateAdapterData() {
        // Loading flags are read from the use case at each call, so every rebuild reflects the
        // current per-metric loading state.
        adapter.setData(
            AnalysisMetabolicAdapterArgs(
                bioAgeSummary?.metabolicDetails,
                shouldShowAssistantMessage,
                useCase.isMetabolicAgeLoading(),
                useCase.isBmiLoading(),
                useCase.isBodyFatLoading(),
                useCase.isWaistHipRatioLoading()
            )
        )
    }

    override fun onLinkClick(action: String) {
        // Closes the assistant and records the quote before leaving the screen.
        setCurrentQuoteIdAsShown()
        shouldShowAssistantMessage = false
        updateAdapterData()
        navigation.goToScreenByAction(action)
    }

    private fun selectMetabolicType(animate: Boolean) {
        when (selectedMetabolicType) {
            MetabolicType.BMI -> view.selectBodyMassIndex(animate)
            MetabolicType.BODY_FAT -> view.selectBodyFat(animate)
            MetabolicType.WAIST_HIP_RATIO -> view.selectWaistToHipRatio(animate)
            else -> {
                //no op
            }
        }
    }

    override fun goToDetails() {
        navigation.goToDetails()
    }

    override fun onLastUpdatedClicked() {
        navigation.goToMetabolicAgeGraph()
    }

    override fun unbindView() {
        super.unbindView()
        // Records the current quote on unbind so it is not shown as new next time.
        setCurrentQuoteIdAsShown()
    }

    private fun setCurrentQuoteIdAsShown() {
        // Stores null when there is no summary, metabolic details or quote.
        lastShownMetabolicAssistantQuoteIdPreference.set(bioAgeSummary?.metabolicDetails?.quote?.id)
    }

    private val loadBioAgeObserver =
        object : BaseErrorObserver2<AnalysisBioAgeSummary>(errorView, null) {
            override fun onStarted() {
                super.onStarted()
                // Progress appears only before the first summary. Later reloads keep the existing
                // content visible.
                if (bioAgeSummary == null) {
                    view.showProgress()
                }
            }

            override fun onData(dataState: AnalysisBioAgeSummary) {
                bioAgeSummary = dataState
                if (!shouldShowAssistantMessage) {
                    // This can only turn the message on. For example, if the stored id is "a" and
                    // the new quote id is "b", the message opens. If both are "b", it stays
                    // closed.
                    shouldShowAssistantMessage = lastShownMetabolicAssistantQuoteIdPreference.get() != bioAgeSummary?.metabolicDetails?.quote?.id
                }
                updateAdapterData()
                view.showContent()
            }

            override fun onError(error: Throwable?) {
                // Only NoInternetException goes to the base observer's handling. Any other error
                // shows the general error. In both cases the content is shown afterwards.
                if (error is NoInternetException) {
                    super.onError(error)
                } else {
                    errorView.showGeneralError()
                }
                view.showContent()
            }
        }
}
