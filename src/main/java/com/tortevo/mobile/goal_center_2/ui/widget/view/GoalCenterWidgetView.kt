/*
 * Fills the tile's layout from the view model each time data arrives: the title, one status line
 * and one progress line. The status line checks loading first, then failed, then no goal, and
 * otherwise shows the goal's name.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.view

import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener
import com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The goal center tile: the running goal with its progress and days left, or "set a goal" / loading / error. */
@ScreenScope
class GoalCenterWidgetView @Inject constructor() :
    BaseDataView2<GoalCenterWidgetViewModel, GoalCenterWidgetActionsListener>(R.layout.widget_goal_center) {

    override fun displayData(data: GoalCenterWidgetViewModel) {
        super.displayData(data)
        // With no root view there is nothing to fill; the base class's displayData has already
        // run.
        val root = rootView ?: return
        // The click listener is set again on every display and reports the tap to the presenter.
        root.setOnClickListener { actionsListener?.onWidgetSelected() }
        root.findViewById<TextView>(R.id.goal_widget_title).text = data.widgetTitle
        root.findViewById<TextView>(R.id.goal_widget_status).text = when {
            data.dataLoading -> getString(R.string.goal_widget_loading)
            data.dataLoadFailed -> getString(R.string.goal_widget_failed)
            data.noGoalSet -> getString(R.string.goal_widget_no_goal)
            else -> data.goalName
        }
        // The progress line appears only when a goal is set, for example "5 / 12 workouts · "
        // followed by the days-left label; otherwise it is cleared.
        root.findViewById<TextView>(R.id.goal_widget_progress).text =
            if (data.goalSet) "${data.progress?.label} · ${data.daysLeftLabel}" else ""
    }
}
