package com.tortevo.mobile.advanced_workouts.list.listeners

interface IAdvancedWorkoutsListFilterActionListener {
    /** The category filter [code] is turned on or off. */
    fun onFilterSelected(code: String)
}
