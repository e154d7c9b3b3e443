package com.tortevo.mobile.advanced_workouts.history.list.adapter


/** The workouts history's list: the workouts to show, grouped by day; a day starts folded or not. */
interface IAdvancedWorkoutsHistoryListAdapter {

    fun setDataToDisplay(data: Any?)

    fun setExpandItemsByDefault(isExpandItemsByDefault: Boolean)
}
