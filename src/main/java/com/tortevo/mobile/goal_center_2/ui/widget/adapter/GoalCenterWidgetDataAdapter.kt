/*
 * Turns the widget arguments into a GoalCenterWidgetViewModel in one of four states: loading, load
 * failed, no goal set, or goal set. Only the goal-set state builds a full model. It hands the
 * progress and calendar parts to the two injected data adapters and takes the days-left text from
 * a plural resource. Every state carries the same widget title: the feature's localized title, or
 * the goal_center string when the feature or its title is null.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.adapter

import android.content.Context
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.IGoalProgressCalendarDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.progress.adapter.IGoalProgressDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoalCenterWidgetDataAdapter(
    view: GoalCenterWidgetView,
    private val calendarDataAdapter: IGoalProgressCalendarDataAdapter,
    private val goalProgressDataAdapter: IGoalProgressDataAdapter,
    private val goalCenter2Feature: GoalCenter2Feature?,
    private val context: Context
) : Adapter<IGoalCenterWidgetDataAdapter.Args, GoalCenterWidgetViewModel>(view),
    IGoalCenterWidgetDataAdapter {

    /**
     * The branches are checked in order. With no goal, a true loading flag wins over a true failed
     * flag. Once a goal is present, both flags are ignored and the goal-set model is built.
     */
    override fun getViewModel(data: IGoalCenterWidgetDataAdapter.Args): GoalCenterWidgetViewModel {
        return when {
            data.goalWithProgressHistory == null && data.isDataLoading -> GoalCenterWidgetViewModel(
                dataLoading = true,
                widgetTitle = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context)
                    ?: context.getString(R.string.goal_center)
            )
            data.goalWithProgressHistory == null && data.isDataLoadFailed -> GoalCenterWidgetViewModel(
                dataLoadFailed = true,
                widgetTitle = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context)
                    ?: context.getString(R.string.goal_center)
            )
            // Reached when there is no goal and neither flag is set, so an empty but settled
            // result shows the no-goal state.
            data.goalWithProgressHistory == null -> GoalCenterWidgetViewModel(
                noGoalSet = true,
                widgetTitle = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context)
                    ?: context.getString(R.string.goal_center)
            )
            else -> data.goalWithProgressHistory!!.let { goalWithProgressHistory ->
                val name = goalWithProgressHistory.goal.name
                // The remaining day count both picks the plural form and fills the number, so 1
                // and 5 can use different wordings for the locale.
                val daysLeftLabel = getDaysLeftLabel(goalWithProgressHistory.goal.remainingDays)
                val progressViewModel =
                    goalProgressDataAdapter.getGoalProgressViewModel(goalWithProgressHistory.goal)
                val calendarGraphViewModel =
                    calendarDataAdapter.getCalendarViewModel(goalWithProgressHistory, true, true)

                // roll over is enabled once some of the goal's days have already passed
                val isRollOverEnabled =
                    goalWithProgressHistory.goal.totalDays != goalWithProgressHistory.goal.remainingDays

                // With totalDays 30, rollOver is false while remainingDays is 30 and becomes true
                // once remainingDays drops to 29.
                return@let GoalCenterWidgetViewModel(
                    goalSet = true,
                    goalName = name,
                    rollOver = isRollOverEnabled,
                    daysLeftLabel = daysLeftLabel,
                    progress = progressViewModel,
                    calendar = calendarGraphViewModel,
                    widgetTitle = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context)
                        ?: context.getString(R.string.goal_center)
                )
            }
        }
    }

    /**
     * The first daysLeft chooses the quantity form and the second fills the format argument in
     * that form.
     */
    private fun getDaysLeftLabel(daysLeft: Int): String =
        context.resources.getQuantityString(R.plurals.days_D_left, daysLeft, daysLeft)
}
