package com.tortevo.mobile.advanced_workouts.widget.templates.view

/** The templates widget: locked while its feature is. */
interface IWorkoutsTemplatesWidgetView {
    fun showLockedState(isLocked: Boolean)
}
