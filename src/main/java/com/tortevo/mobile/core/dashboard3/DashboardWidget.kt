package com.tortevo.mobile.core.dashboard3

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView

/**
 * A widget of the dashboard: a fragment with its MVP view and presenter, placed on a dashboard page
 * (see WidgetsFactory) under the tag [widgetUniqueTag].
 */
abstract class DashboardWidget<V : BaseView<*>, P : BasePresenter<*>> : DashboardWidgetBase<V, P>() {

    open val widgetUniqueTag: String
        get() = javaClass.simpleName
}
