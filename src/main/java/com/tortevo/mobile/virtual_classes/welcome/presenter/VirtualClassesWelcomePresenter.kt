/*
 * Drives the welcome screen. Attaching a view fills it through the data adapter and logs an open
 * funnel event. The email checkbox only sets a flag, which the get-started click later reads. That
 * click records the welcome as shown, then either subscribes to newsletters through the use case
 * or goes straight to the landing page. The privacy and terms links log an event and open the
 * feature's URL, or a built-in fallback.
 */
package com.tortevo.mobile.virtual_classes.welcome.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.VirtualClassesWelcomeWasShown
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.welcome.adapter.VirtualClassesWelcomeDataAdapter
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.usecase.IVirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.view.IVirtualClassesWelcomeView
import javax.inject.Inject

@ScreenScope
class VirtualClassesWelcomePresenter @Inject constructor(
    private val navigation: IVirtualClassesNavigation,
    private val feature: IVirtualClassesFeature?,
    private val analyticsTracker: AnalyticsTracker,
    private val errorView: NetworkingErrorView,
    private val useCase: IVirtualClassesWelcomeUseCase,
    @VirtualClassesWelcomeWasShown private val welcomeWasShownPreference: IPreference<Map<String, Boolean>>,
    private val dataAdapter: VirtualClassesWelcomeDataAdapter,
    @ContentProvider private val contentProvider: String
) : BasePresenter<IVirtualClassesWelcomeView>(), IVirtualClassesActionsListener {

    /**
     * Starts false, so get-started navigates directly unless the checkbox has reported true.
     */
    private var shouldSubscribeToNotifications = false

    /**
     * Shows progress when the request starts and hides it on error. On success it only navigates
     * and leaves the progress view as it is.
     */
    private val subscribeToNewslettersObserver = object : BaseErrorObserver2<Unit>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view.showProgressView()
        }

        override fun onData(data: Unit?) {
            navigation.goToLandingPage()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            view.hideProgressView()
        }
    }

    override fun setView(view: IVirtualClassesWelcomeView?) {
        super.setView(view)
        // Null fits the adapter's Unit input type.
        dataAdapter.setData(null)
        analyticsTracker.trackFunnelEvent("Virtual_Classes_Getting_Started_Opened")
    }

    // IVirtualClassesActionsListener block

    override fun onCheckButtonClicked() {
        analyticsTracker.trackEvent(AnalyticsEvent("Virtual Classes Welcome", "Get Started"))
        analyticsTracker.trackFunnelEvent("Get_Started")
        // Copies the stored map and sets this content provider's entry to true, so {"x": true}
        // becomes {"x": true, contentProvider: true}. A null stored map makes the chain yield
        // null, which is what gets written.
        welcomeWasShownPreference.set(
            welcomeWasShownPreference.get()?.toMutableMap()?.apply {
                put(contentProvider, true)
            }
        )

        // The welcome is already marked as shown here, before the subscription result is known.
        if (shouldSubscribeToNotifications) {
            useCase.subscribeToNewsletters(subscribeToNewslettersObserver)
        } else {
            navigation.goToLandingPage()
        }
    }

    /**
     * Only records the choice; no request is made until get-started is clicked.
     */
    override fun onReceiveEmailNotificationsChecked(isChecked: Boolean) {
        shouldSubscribeToNotifications = isChecked
    }

    override fun onPrivacyPolicyClicked() {
        analyticsTracker.trackEvent(
            AnalyticsEvent("Virtual Classes Welcome", "Privacy Policy")
        )
        // Falls back to the constant when the feature is null or returns no URL.
        navigation.goToPrivacyPolicy(
            feature?.privacyPolicyUrl() ?: PRIVACY_POLICY_URL
        )
    }

    override fun onTermsOfUseClicked() {
        analyticsTracker.trackEvent(AnalyticsEvent("Virtual Classes Welcome", "Terms Of Use"))
        navigation.goToTermsOfUse(
            feature?.termsOfUseUrl() ?: TERMS_OF_USE_URL
        )
    }
}

/**
 * Fallback URLs for when the feature gives none.
 */
private const val PRIVACY_POLICY_URL = "https://www.partner-brand.example/privacy-policy/on-demand/"

private const val TERMS_OF_USE_URL = "https://www.partner-brand.example/website-terms/on-demand/"
