/*
 * A dashboard page's view exposes its container ViewGroup and clears widgets or adds a list of
 * them.
 */
package com.tortevo.mobile.dashboard3.page.view

import android.view.ViewGroup
import com.tortevo.mobile.dashboard3.page.model.WidgetWithFeature

interface IDashboard3PageView {
    val containerViewGroup: ViewGroup
    fun clearWidgets()
    fun addWidgets(widgets: List<WidgetWithFeature>)
}
