package com.tortevo.mobile.advanced_workouts.history.activity_levels_list.view

/** The latest workouts under the activity level: the list, progress or "no workouts yet". */
interface IActivityLevelsWorkoutsHistoryListView {
    fun showListView()
    fun showProgressView()
    fun showEmptyView()
}
