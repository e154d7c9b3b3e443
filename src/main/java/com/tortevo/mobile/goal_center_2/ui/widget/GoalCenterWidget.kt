/*
 * A dashboard tile whose presenter asks it, through IGoalCenterWidgetNavigation, to open the goal
 * center screen. dagger-android injects its members.
 */
package com.tortevo.mobile.goal_center_2.ui.widget

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetPresenter
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.IGoalCenterWidgetNavigation
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's goal center tile ("goalCenter2" feature). */
class GoalCenterWidget : DashboardWidget<GoalCenterWidgetView, GoalCenterWidgetPresenter>(), IGoalCenterWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * This uses requireContext, so it must only be called while the fragment is attached.
     */
    override fun openGoalCenter() {
        startActivity(GoalCenterActivity.createIntent(requireContext()))
    }

    companion object {
        @JvmStatic
        fun newInstance(): GoalCenterWidget = GoalCenterWidget()
    }
}
