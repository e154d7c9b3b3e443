/*
 * Drives one tab: it loads the stored features, picks the ones for this tab and hands the view a
 * widget for each. A repository change listener is registered in setView and removed in
 * unbindView. The listener only marks the list stale, and the next onViewIsAvailableForInteraction
 * rebuilds it.
 */
package com.tortevo.mobile.dashboard3.page.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.dashboard3.Dashboard3Tabs
import com.tortevo.mobile.dashboard3.WidgetsFactory
import com.tortevo.mobile.dashboard3.page.listeners.IDashboard3PageActionsListener
import com.tortevo.mobile.dashboard3.page.model.WidgetWithFeature
import com.tortevo.mobile.dashboard3.page.navigation.IDashboard3PageNavigation
import com.tortevo.mobile.dashboard3.page.view.IDashboard3PageView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

/**
 * One dashboard tab: the widgets of the features the server placed on it. The widgets are made again
 * whenever the stored features change.
 */
@ScreenScope
class Dashboard3PagePresenter @Inject constructor(
    @Named(TAB_ID) private val tabId: String,
    private val featuresRepository: FeaturesRepository,
    private val navigation: IDashboard3PageNavigation
) : BasePresenter<IDashboard3PageView>(), IDashboard3PageActionsListener {

    /**
     * Null means the widgets were never built or the features have changed since.
     */
    private var shownFeatures: List<Feature>? = null
    /**
     * Kept as one val so that removeOnChangedListener gets the same lambda instance that was
     * added.
     */
    private val onFeaturesChanged: () -> Unit = { shownFeatures = null }

    override fun setView(view: IDashboard3PageView?) {
        super.setView(view)
        featuresRepository.addOnChangedListener(onFeaturesChanged)
    }

    override fun unbindView() {
        featuresRepository.removeOnChangedListener(onFeaturesChanged)
        super.unbindView()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Returning to a tab with no feature change keeps its current widgets instead of
        // rebuilding them.
        if (shownFeatures == null) {
            showWidgets()
        }
    }

    private fun showWidgets() {
        val all = featuresRepository.loadForDashboard()
        // All tabs are computed to learn which one comes first. For example, if DashboardTab2 has
        // order 1 and DashboardTab1 has order 2, DashboardTab2 is first and also gets the features
        // grouped "Dashboard".
        val tabIds = Dashboard3Tabs.tabs(all).map { it.id }
        val features = Dashboard3Tabs.featuresOfTab(all, tabId, tabIds.firstOrNull() == tabId)
        shownFeatures = features
        // Clearing before adding prevents duplicate widgets on a rebuild.
        view?.clearWidgets()
        // Features that WidgetsFactory has no widget for are dropped.
        view?.addWidgets(features.mapNotNull { feature ->
            WidgetsFactory.getWidgetByFeatureCode(feature)?.let { WidgetWithFeature(feature, it) }
        })
    }

    override fun onLockedFeatureSelected(feature: Feature) {
        navigation.openLockedFeature(feature)
    }

    override fun onPrivacyLockedFeatureSelected(feature: Feature) {
        navigation.openPrivacyLockedFeature(feature)
    }

    companion object {
        const val TAB_ID = "dashboard3_tab_id"
    }
}
