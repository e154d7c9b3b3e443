package com.tortevo.mobile.advanced_workouts.history.list.view

/** The workouts history: the list or its progress, empty and error states, the week's or month's list, messages. */
interface IAdvancedWorkoutsHistoryListView {
    fun showListView()
    fun showProgressView()
    fun showEmptyView()
    fun showErrorView()
    fun showNonBlockingProgress()
    fun hideNonBlockingProgress()
    fun scrollToPosition(position: Int)
    fun showWeeklyView()
    fun showMonthlyView()
    fun showWorkoutDeleted()
    fun showWorkoutUpdated()
    fun showWorkoutsWillSyncLater()
}
