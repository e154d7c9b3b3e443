package com.tortevo.mobile.goal_center_2.ui.details.progress.adapter

import com.tortevo.mobile.goal_center_2.model.Goal

/** The progress of a goal as shown: the share reached (0 to 100) and "reached of target". */
data class GoalProgressViewModel(val percent: Int, val label: String)

interface IGoalProgressDataAdapter {
    fun getGoalProgressViewModel(goal: Goal): GoalProgressViewModel
}

class GoalProgressDataAdapter : IGoalProgressDataAdapter {
    override fun getGoalProgressViewModel(goal: Goal): GoalProgressViewModel {
        val percent = if (goal.targetValue <= 0) 0 else (100 * goal.currentValue / goal.targetValue).toInt().coerceIn(0, 100)
        return GoalProgressViewModel(percent, "${goal.currentValue.toInt()} / ${goal.targetValue.toInt()} ${goal.targetType}")
    }
}
