package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3BottomTab

/**
 * How the user's features are laid out on the dashboard: the server defines the bottom tabs with
 * "dashboardTab" features (id DashboardTab1, DashboardTab2, ...; title, icon and an image for the
 * first tab in their preferences), and places a feature on a tab by giving it the tab's id as its
 * group ("Dashboard" means the first tab). Without tab definitions the three built-in tabs are shown.
 */
object Dashboard3Tabs {

    const val TAB_DEFINITION_TYPE = "dashboardTab"
    const val GROUP_DASHBOARD = "Dashboard"
    const val GROUP_MENU = "Menu"
    private val DEFAULT_TAB_IDS = listOf("DashboardTab1", "DashboardTab2", "DashboardTab3")

    fun tabs(features: List<Feature>): List<Dashboard3BottomTab> {
        val definitions = features.filter { it.type() == TAB_DEFINITION_TYPE }.sortedBy { it.order() }
        val tabIds = definitions.map { it.id() }.ifEmpty { DEFAULT_TAB_IDS }
        return tabIds.mapIndexed { index, id ->
            val definition = definitions.firstOrNull { it.id() == id }
            Dashboard3BottomTab(
                id = id,
                title = definition?.title().orEmpty(),
                icon = definition?.icon().orEmpty(),
                customImageUrl = (definition as? BaseKotlinFeature)?.values()?.get("customImageUrl") as String?,
                features = featuresOfTab(features, id, index == 0)
            )
        }
    }

    /**
     * The features shown as widgets on one tab, in the server's order.
     */
    fun featuresOfTab(features: List<Feature>, tabId: String, isFirstTab: Boolean): List<Feature> =
        features.filter {
            it.type() != TAB_DEFINITION_TYPE && (it.group() == tabId || (isFirstTab && it.group() == GROUP_DASHBOARD))
        }.sortedBy { it.order() }

    /**
     * The entries of the side menu: every feature that is neither a tab definition nor the dashboard's quick actions
     * button, in the server's order.
     */
    fun menuFeatures(features: List<Feature>): List<Feature> =
        features.filter { it.type() != TAB_DEFINITION_TYPE && it.type() != "quickActionsButton" }.sortedBy { it.order() }
}
