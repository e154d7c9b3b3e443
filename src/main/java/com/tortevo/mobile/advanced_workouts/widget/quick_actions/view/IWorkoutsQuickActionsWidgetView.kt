package com.tortevo.mobile.advanced_workouts.widget.quick_actions.view

/** The quick actions widget: its title; locked while its feature is. */
interface IWorkoutsQuickActionsWidgetView {
    fun showTitle(title: String)
    fun showLockedState(isLocked: Boolean)
}
