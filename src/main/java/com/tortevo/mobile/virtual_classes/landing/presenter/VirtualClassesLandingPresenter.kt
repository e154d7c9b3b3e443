/*
 * Drives a landing screen: when the view becomes interactive, the user retries, or the
 * welcome-shown preference turns true for this content provider, it requests the subscription
 * status. The status is cached per provider in the eligibility preference; then the code either
 * opens the welcome screen, or optionally starts an activation and loads page content. Content
 * results fill the recent, featured and program list adapters and set section flags, which
 * updateAdapter passes to the landing adapter. The isDataLoaded flag, shared by both observers,
 * chooses between full-screen progress and error views and the base observer's error handling.
 */
package com.tortevo.mobile.virtual_classes.landing.presenter

import androidx.lifecycle.Observer

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.VirtualClassesWelcomeWasShown
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingDataAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent
import com.tortevo.mobile.virtual_classes.landing.navigation.IVirtualClassesLandingNavigation
import com.tortevo.mobile.virtual_classes.landing.usecase.IVirtualClassesLandingUsecase
import com.tortevo.mobile.virtual_classes.landing.view.IVirtualClassesLandingView
import javax.inject.Inject

@ScreenScope
class VirtualClassesLandingPresenter @Inject constructor(
    private val navigation: IVirtualClassesLandingNavigation,
    private val landingAdapter: VirtualClassesLandingAdapter,
    private val recentAdapter: VirtualClassesVideoBriefListAdapter,
    private val featuredAdapter: VirtualClassesVideoBriefListAdapter,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val useCase: IVirtualClassesLandingUsecase,
    val errorView: NetworkingErrorView,
    @VirtualClassesWelcomeWasShown private val welcomeWasShownPreference: IPreference<Map<String, Boolean>>,
    @VirtualClassesIsSubscriptionEligable val virtualClassesIsSubscriptionEligablePreference: IPreference<Map<String, Boolean>>,
    private val feature: IVirtualClassesFeature,
    private val analyticsTracker: AnalyticsTracker,
    @ContentProvider private val contentProvider: String
) : BasePresenter<IVirtualClassesLandingView>(), IVirtualClassesLandingActionListener {

    //FLAGS
    private var isDataLoaded = false
    /**
     * Section flags hold the non-empty state from the last successful content response and stay
     * false until one arrives.
     */
    private var showFeatured = false
    private var showPrograms = false
    private var showRecent = false
    /**
     * Cleared after the first launch event so it is tracked at most once per presenter instance.
     */
    private var shouldTrackLaunchEvent = true

    //INITIALIZATION
    override fun setView(view: IVirtualClassesLandingView?) {
        super.setView(view)
        // The observer lets loading resume after the welcome screen records that it was shown,
        // since onData returns without loading content when it navigates there.
        welcomeWasShownPreference.subscribeOnUpdates(object : Observer<Map<String, Boolean>> {
            override fun onChanged(map: Map<String, Boolean>) {
                // Comparing with true treats a missing key as not shown.
                if (map[contentProvider] == true) {
                    loadSubscriptionStatus()
                }
            }
        })
    }

    override fun unbindView() {
        super.unbindView()
        // Pairs with the subscription in setView so no update reaches an unbound view.
        welcomeWasShownPreference.unsubscribe()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadSubscriptionStatus()
    }

    private fun loadSubscriptionStatus() {
        // The flag is true only when the stored map holds false under feature.contentProvider(); a
        // null map or missing key gives false.
        useCase.checkSubscriptionStatus(checkSubscriptionStatusObserver, virtualClassesIsSubscriptionEligablePreference.get()?.get(feature.contentProvider()) == false)
    }

    private val checkSubscriptionStatusObserver: BaseErrorObserver2<SubscriptionStatus> = object : BaseErrorObserver2<SubscriptionStatus>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            // Only the first load shows the full-screen progress view; later reloads keep the
            // current content visible.
            if (!isDataLoaded) {
                view.showProgressView()
            }
        }

        override fun onData(data: SubscriptionStatus) {
            // When nothing is stored yet, map is null, so the eligibility is not added to any map
            // before set is called.
            val map = virtualClassesIsSubscriptionEligablePreference.get()?.toMutableMap()
            map?.put(contentProvider, data.isEligible)
            virtualClassesIsSubscriptionEligablePreference.set(map)
            //Show the welcome screen if it is enabled, has never been shown
            //and the user is eligible
            if (feature.isWelcomeScreenEnabled && welcomeWasShownPreference.get()?.get(contentProvider) == null && data.isEligible) {
                navigation.goToWelcomeScreen()
                // Returning here leaves content unloaded until the preference observer in setView
                // triggers a new status check.
                return
            }

            // Activate the subscription right away for eligible users without one
            // when the feature is provided by a reseller
            if (!data.hasSubscription && data.isEligible && feature.isReseller) {
                // The activation result is ignored and content loading starts at once, without
                // waiting for it.
                useCase.activateSubscription(object : UseCaseObserver<Any> {})
                getContent()
            } else {
                getContent()
            }
        }

        // Before any content has loaded there is nothing to keep on screen, so the full-screen
        // error view is shown and onRetryClick restarts the flow.
        override fun onError(error: Throwable?) {
            if (!isDataLoaded) {
                view.showErrorView()
            } else {
                super.onError(error)
            }
        }
    }

    /**
     * Each call builds a new observer, and the function returns whatever useCase.getContent
     * returns.
     */
    private fun getContent() = useCase.getContent(object : BaseErrorObserver2<VirtualClassesLandingPageContent>(errorView, null) {
        override fun onData(data: VirtualClassesLandingPageContent) {
            // A null recent list becomes empty; featured programs are passed on as received.
            recentAdapter.setData(data.recentVideos ?: emptyList())
            showRecent = !data.recentVideos.isNullOrEmpty()
            featuredAdapter.setData(data.featuredPrograms)
            showFeatured = !data.featuredPrograms.isNullOrEmpty()
            programsAdapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(
                    data.programsList,
                    false
            ))
            showPrograms = !data.programsList.isNullOrEmpty()
            view.showDataView()
            updateAdapter()
            // Set last, so a status check that fails before the first content success still uses
            // the full-screen views.
            isDataLoaded = true
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // After a failure the data view still appears, built from the flags of the last
            // success, or with every section hidden if none has succeeded.
            view.showDataView()
            updateAdapter()
        }
    })

    //LISTENER
    override fun onMyProgramsClicked() {
        navigation.goToMyPrograms()
    }

    override fun onMyClassesClicked() {
        navigation.goToMyClasses()
    }

    override fun onSeeAllProgramsClicked() {
        navigation.goToAllPrograms()
    }

    override fun onProgramClicked(programId: String, programIcon: String) {
        navigation.goToProgramDetails(programId, programIcon)
    }

    override fun onVideoClicked(videoId: String, iconUrl: String) {
        navigation.goToVideoDetails(videoId, iconUrl)
    }

    override fun onSearchClicked() {
        navigation.goToSearch()
    }

    override fun onRetryClick() {
        loadSubscriptionStatus()
    }

    //HELPERS
    private fun updateAdapter() {
        // Runs on the first content success or failure, so the launch event fires once the screen
        // first shows data.
        trackFirebaseEventIfNeeded()
        landingAdapter.setData(
                VirtualClassesLandingDataAdapterArguments(
                        showRecent = showRecent,
                        showFeatured = showFeatured,
                        showPrograms = showPrograms
                )
        )
    }

    private fun trackFirebaseEventIfNeeded() {
        if (shouldTrackLaunchEvent) {
            analyticsTracker.trackFunnelEvent("Launch_Virtual_Classes")
            shouldTrackLaunchEvent = false
        }
    }

}
