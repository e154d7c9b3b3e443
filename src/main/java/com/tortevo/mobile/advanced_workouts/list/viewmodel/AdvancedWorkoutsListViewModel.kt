package com.tortevo.mobile.advanced_workouts.list.viewmodel

/** The library's header: the workout's date and time, shown when the library serves tracking a workout. */
data class AdvancedWorkoutsListViewModel(val showDateTime: Boolean, val date: String, val time: String)
