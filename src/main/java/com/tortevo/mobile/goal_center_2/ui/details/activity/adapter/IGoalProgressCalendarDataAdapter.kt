package com.tortevo.mobile.goal_center_2.ui.details.activity.adapter

import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory

/** The goal's days as a calendar strip: for each day so far whether the member made progress on it. */
data class GoalCalendarViewModel(val activeDays: List<Boolean>)

interface IGoalProgressCalendarDataAdapter {
    fun getCalendarViewModel(goal: GoalWithProgressHistory, compact: Boolean, withToday: Boolean): GoalCalendarViewModel
}

class GoalProgressCalendarDataAdapter : IGoalProgressCalendarDataAdapter {
    override fun getCalendarViewModel(goal: GoalWithProgressHistory, compact: Boolean, withToday: Boolean) =
        GoalCalendarViewModel(goal.progressHistory.map { it > 0 }.let { if (compact) it.takeLast(7) else it })
}
