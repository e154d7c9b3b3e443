/*
 * Drives the virtual classes upgrade screen, which sends the user to an external upgrade flow and
 * then records whether they are now eligible for a subscription. A button click launches that flow
 * with the feature's upgrade URL. When the screen becomes interactive, the presenter registers a
 * consumer for that flow's result, and the consumer requests the subscription status. The status
 * observer updates a per-content-provider eligibility map in a preference. It then chooses where
 * to navigate by comparing the previously stored value with the new one.
 */
package com.tortevo.mobile.virtual_classes.upgrade.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.upgrade.adapter.VirtualClassesUpgradeAdapter
import com.tortevo.mobile.virtual_classes.upgrade.listeners.IVirtualClassesUpgradeActionsListener
import com.tortevo.mobile.virtual_classes.upgrade.navigation.IVirtualClassesUpgradeNavigation
import com.tortevo.mobile.virtual_classes.upgrade.usecase.IVirtualClassesUpgradeUseCase
import com.tortevo.mobile.virtual_classes.upgrade.view.IVirtualClassesUpgradeView
import javax.inject.Inject

@ScreenScope
class VirtualClassesUpgradePresenter @Inject constructor(private val navigation: IVirtualClassesUpgradeNavigation,
                                     private val analyticsTracker: AnalyticsTracker,
                                     private val feature: IVirtualClassesFeature,
                                     private val dataAdapter: VirtualClassesUpgradeAdapter,
                                     private val upgradeAccountUseCase: ActivityResultUseCase<String, Unit>,
                                     private val useCase: IVirtualClassesUpgradeUseCase,
                                     private val progressView: Progressing,
                                     private val errorView: NetworkingErrorView,
                                     @VirtualClassesIsSubscriptionEligable
                                     val virtualClassesIsSubscriptionEligablePreference: IPreference<Map<String, Boolean>>
) : BasePresenter<IVirtualClassesUpgradeView>(), IVirtualClassesUpgradeActionsListener {

    override fun setView(view: IVirtualClassesUpgradeView?) {
        super.setView(view)
        // The adapter is given its data as soon as a view is attached, before any interaction
        // callbacks run.
        dataAdapter.setData(Unit)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The subscription status is requested from inside the result consumer, so the check
        // depends on when this use case delivers the upgrade flow's result.
        upgradeAccountUseCase.retrieveResult(Consumer {
            useCase.checkSubscriptionStatus(checkSubscriptionObserver) })
    }

    override fun onCheckButtonClicked() {
        analyticsTracker.trackEvent(AnalyticsEvent("Virtual Classes Welcome", "Upgrade Now"))
        analyticsTracker.trackFunnelEvent("Upgrade_Now")
        // When the feature has no upgrade URL, an empty string is passed to startForResult.
        upgradeAccountUseCase.startForResult(feature.upgradeButtonUrl() ?: "")
    }

    /**
     * Progress and error display are delegated to the base observer through progressView and
     * errorView; onData below handles only a successful result.
     */
    private val checkSubscriptionObserver: BaseProgressObserver2<SubscriptionStatus?> = object : BaseProgressObserver2<SubscriptionStatus?>(progressView, errorView, null ) {
        override fun onData(data: SubscriptionStatus?) {
            super.onData(data)
            // The old value must be read before the map is rewritten, or the comparison below
            // would always match; it is null when no map or no entry for this provider exists.
            val isEligableEarlier = virtualClassesIsSubscriptionEligablePreference.get()?.get(feature.contentProvider())
            // When the preference holds no map, updatedMap is null, the put is skipped and set
            // receives null.
            val updatedMap = virtualClassesIsSubscriptionEligablePreference.get()?.toMutableMap()
            // A null status, or a status with null isEligible, is stored as false.
            updatedMap?.put(feature.contentProvider(), data?.isEligible ?: false)
            virtualClassesIsSubscriptionEligablePreference.set(updatedMap)
            // The comparison uses the raw new value, not the stored false default. For example,
            // stored false and new true goes to the landing page, and stored true and new true
            // goes back. Stored false with a null status also goes to the landing page, because
            // false differs from null.
            if (isEligableEarlier != data?.isEligible)
                navigation.goToLandingPage()
            else
                navigation.goBack()
        }
    }
}
