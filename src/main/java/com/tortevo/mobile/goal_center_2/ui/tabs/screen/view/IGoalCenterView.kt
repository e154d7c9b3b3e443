package com.tortevo.mobile.goal_center_2.ui.tabs.screen.view

interface IGoalCenterView {
    /** Shows the "Your goals" tab. */
    fun openActiveGoalsTab()
}
