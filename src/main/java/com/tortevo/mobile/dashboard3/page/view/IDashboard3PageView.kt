package com.tortevo.mobile.dashboard3.page.view

import com.tortevo.mobile.dashboard3.page.model.WidgetWithFeature

interface IDashboard3PageView {
    fun clearWidgets()
    fun addWidgets(widgets: List<WidgetWithFeature>)
}
