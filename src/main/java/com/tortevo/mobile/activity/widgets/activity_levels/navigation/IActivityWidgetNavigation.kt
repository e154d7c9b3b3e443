package com.tortevo.mobile.activity.widgets.activity_levels.navigation

/** Where the "my activity" widget leads: the activity levels screen. */
interface IActivityWidgetNavigation {
    fun goToActivityLevels()
}
