package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature

/**
 * Makes the dashboard widget of a feature (see WidgetsFactory); null when the feature has none.
 */
interface IWidgetsFactory {
    fun getWidgetByFeatureCode(feature: Feature): DashboardWidget<*, *>?
}
