/*
 * Pairs a feature with the widget built for it, so the view can place each widget next to its
 * feature.
 */
package com.tortevo.mobile.dashboard3.page.model

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature

data class WidgetWithFeature(
    val feature: Feature,
    val widget: DashboardWidget<*, *>
)
