/*
 * Presenter for an analysis overview screen. When the view becomes interactive, it may route to an
 * intro screen, then subscribes to bio-age updates and requests a refresh. Both the subscription
 * and the refresh feed one shared observer. That observer stores the latest summary and decides
 * whether to auto-show the assistant message by comparing the summary's quote id with the id last
 * saved in preferences. Clicks and unbinding record the current quote id as shown, and sharing
 * renders a layout to JPEG before handing its URI and localized text to navigation.
 */
package com.tortevo.mobile.analysis.overview.presenter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.LastShownOverviewAssistantQuoteId
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.di.ShouldShowIntroScreen
import com.tortevo.mobile.analysis.di.ShouldShowIntroScreenWithDefaultDOB
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapterArgs
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation
import com.tortevo.mobile.analysis.overview.view.IAnalysisOverviewView
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.birthdayDate
import com.tortevo.mobile.core.model.getBirthdayDateFormat
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.ILayoutToJpegUseCase
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class AnalysisOverviewPresenter @Inject constructor(
    private val navigation: IAnalysisOverviewNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IBioAgeUseCase,
    private val adapter: AnalysisOverviewAdapter,
    private val recyclerViewAdapter: RecyclerViewAnalysisOverviewAdapter,
    private val layoutToJpegUseCase: ILayoutToJpegUseCase,
    private val context: Context,
    private val feature: IAnalysisFeature?,
    private val brandConfig: IBrandConfig,
    @LastShownOverviewAssistantQuoteId private val lastShownOverviewAssistantQuoteIdPreference: IPreference<String>,
    @ShouldShowIntroScreen private val shouldShowIntroScreen: IPreference<Boolean>,
    @ShouldShowIntroScreenWithDefaultDOB private val shouldShowIntroScreenWithDefaultDOB: IPreference<Boolean>,
    private val analyticsTracker: AnalyticsTracker,
    private val userProfileProvider: Provider<UserProfile>,
    private val egymPrivacyUseCase: IPrivacyUseCase,
    private val layersUseCase: ILayersUseCase
) : BasePresenter<IAnalysisOverviewView>(), IAnalysisOverviewActionListener {

    /**
     * Starts as an empty subscription, so unsubscribing in onViewIsUnavailableForInteraction works
     * even if no subscription was ever made.
     */
    private var bioAgeSubscription: Subscription = EmptySubscription()
    /**
     * Stays null until the first onData call; while null, onStarted shows progress, and sharing
     * and quote recording do nothing.
     */
    private var bioAgeSummary: AnalysisBioAgeSummary? = null
    /**
     * Only onData (turning it on), onAssistantClick (toggling), onLinkClick and the unavailable
     * callback (turning it off) change this flag.
     */
    private var shouldShowAssistantMessage: Boolean = false

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        showProfileUpdateRequestIfNeeded()
        // Subscribes before refreshing, and both calls share loadBioAgeObserver. The current
        // loading flag is passed to refreshBioAge, while onUserProfileUpdated always passes true.
        bioAgeSubscription = useCase.subscribeOnBioAgeUpdates(loadBioAgeObserver)
        useCase.refreshBioAge(useCase.isBioAgeLoading(), loadBioAgeObserver)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        bioAgeSubscription.unsubscribe()
        // Resetting the flag lets the next onData decide again from the saved quote id.
        shouldShowAssistantMessage = false
    }

    override fun unbindView() {
        super.unbindView()
        // Saving the quote id on unbind stops onData from auto-showing the assistant message for
        // the same quote next time.
        setCurrentQuoteIdAsShown()
    }

    override fun onBioAgeClick() {
        setCurrentQuoteIdAsShown()
        navigation.goToDetails(OverviewPageType.BIO_AGE)
    }

    override fun onOverviewPageClick(pageType: OverviewPageType) {
        setCurrentQuoteIdAsShown()
        navigation.goToDetails(pageType)
    }

    override fun onAssistantClick() {
        setCurrentQuoteIdAsShown()
        // Each click flips the flag, so two clicks restore the original state; the adapter is then
        // rebuilt from the current summary.
        shouldShowAssistantMessage = !shouldShowAssistantMessage
        updateAdapterData()
    }

    private fun updateAdapterData() {
        adapter.setData(
            AnalysisOverviewAdapterArgs(
                bioAgeSummary,
                shouldShowAssistantMessage,
                useCase.isBioAgeLoading()
            )
        )
    }

    override fun onLinkClick(action: String) {
        setCurrentQuoteIdAsShown()
        // The assistant message is closed before navigating away through the link action.
        shouldShowAssistantMessage = false
        updateAdapterData()
        navigation.goToScreenByAction(action)
    }

    override fun onInfoClick() {
        val flexibilityLayerAvailable =
            layersUseCase.getLayerCategories().contains("flexibility")
        navigation.goToBioAgeInfoScreen(flexibilityLayerAvailable)
    }

    override fun onShareClick() {
        val bioAge = bioAgeSummary?.totalDetails?.totalBioAge?.value
        // Sharing needs a total bio age; if the JPEG conversion returns null, nothing is tracked
        // or shared.
        if (bioAge != null) {
            val viewGroup = this.view.initShareLayout(bioAge)
            val layoutBmpUri = layoutToJpegUseCase.convertLayoutToJpeg(context, viewGroup)
            val socialSharingText = getSharingText(bioAge)
            if (layoutBmpUri != null) {
                analyticsTracker.trackFunnelEvent("Analysis_Share")
                this.navigation.shareBioAge(layoutBmpUri, socialSharingText)
            }
        }
    }

    private fun getSharingText(bioAge: Int): String {
        feature?.socialSharingText()?.getLocalizedValue(context)?.let {
            return it.replace("bio_age", bioAge.toString()).replace("brand_name", brandConfig.brandName())
        }
        return context.getString(R.string.share_current_bio_age_D_S, bioAge, brandConfig.brandName())
    }

    private fun setCurrentQuoteIdAsShown() {
        // Nothing is written when there is no summary or no quote id.
        bioAgeSummary?.totalDetails?.quote?.id?.let {
            lastShownOverviewAssistantQuoteIdPreference.set(it)
        }
    }

    private fun showProfileUpdateRequestIfNeeded() {
        val userProfile = userProfileProvider.get()
        val berendiDate = getBirthdayDateFormat().parse("01/01/1981")
        // The intro screen opens if the intro flag is set, if consent is required, if the birthday
        // is missing, or if the birthday equals the parsed fixed date while the default-DOB flag
        // is true.
        if (shouldShowIntroScreen.get() == true
            || isPrivacyConsentRequired()
            ||
            ((userProfile?.birthdayDate == null) || (userProfile?.birthdayDate == berendiDate && shouldShowIntroScreenWithDefaultDOB.get() == true))
        ) {
            navigation.showIntroScreen()
        }
    }

    /**
     * This single observer handles both streamed updates and explicit refreshes.
     */
    private var loadBioAgeObserver = object : BaseErrorObserver2<AnalysisBioAgeSummary>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            // Progress appears only before the first summary arrives; later loads keep the
            // existing content visible.
            if (bioAgeSummary == null)
                view.showProgress()
        }

        override fun onData(dataState: AnalysisBioAgeSummary) {
            bioAgeSummary = dataState
            if (!shouldShowAssistantMessage) {
                // For example, saved id "q1" and new id "q2" give true, while matching ids leave
                // the flag false. An already shown message is never hidden here.
                shouldShowAssistantMessage = lastShownOverviewAssistantQuoteIdPreference.get() != bioAgeSummary?.totalDetails?.quote?.id
            }
            updateAdapterData()
            recyclerViewAdapter.setDataToDisplay(dataState)
            // The share icon appears only when the summary carries a total bio age value.
            bioAgeSummary?.totalDetails?.totalBioAge?.value?.let { navigation.showShareIcon() }
            view.showContent()
        }

        override fun onError(error: Throwable?) {
            // A NoInternetException goes to the base error handling, and every other error shows
            // the general error. In both cases the content is shown so the progress state ends.
            if (error is NoInternetException) {
                super.onError(error)
            } else {
                errorView.showGeneralError()
            }
            view.showContent()
        }
    }

    override fun onUserProfileUpdated() {
        // The adapter is redrawn from the current state first, then a refresh is forced with true.
        updateAdapterData()
        useCase.refreshBioAge(true, loadBioAgeObserver)
    }

    private fun isPrivacyConsentRequired(): Boolean {
        // Consent is required if either the GDPR or the mirror check for "analysis" says so.
        return egymPrivacyUseCase.isGdprConsentRequired("analysis") ||
                egymPrivacyUseCase.isMirrorConsentRequired("analysis")
    }
}
