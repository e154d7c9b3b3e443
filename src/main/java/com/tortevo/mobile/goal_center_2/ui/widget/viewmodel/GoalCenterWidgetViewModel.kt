/*
 * Holds the tile's state; every field has a default, so each state sets only the fields that
 * apply.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.viewmodel

import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalCalendarViewModel
import com.tortevo.mobile.goal_center_2.ui.details.progress.adapter.GoalProgressViewModel

/**
 * noGoalSet and goalSet are separate flags; the view reads noGoalSet for the status line and
 * goalSet for the progress line.
 */
data class GoalCenterWidgetViewModel(
    val dataLoading: Boolean = false,
    val dataLoadFailed: Boolean = false,
    val noGoalSet: Boolean = false,
    val goalSet: Boolean = false,
    val goalName: String? = null,
    val rollOver: Boolean = false,
    val daysLeftLabel: String? = null,
    val progress: GoalProgressViewModel? = null,
    val calendar: GoalCalendarViewModel? = null,
    val widgetTitle: String = ""
)
