/*
 * Lists what the presenter can ask of the library screen: which content state to show, opening and
 * closing search, pickers, and the tooltip's measurement and text.
 */
package com.tortevo.mobile.advanced_workouts.list.view

interface IAdvancedWorkoutsListView {
    fun showProgressView()
    fun showListView()
    fun showEmptySearchView()
    fun showErrorView()
    fun showSearchView()
    fun closeSearchView()
    fun updateStickyHeader()
    fun hideKeyboard()
    fun showDatePicker(minDate: Long, maxDate: Long, year: Int, month: Int, day: Int)
    fun showTimePicker(is24HourFormat: Boolean, hours: Int, minutes: Int)
    fun onMeasureDateTimeTooltip()
    fun getTooltipHint(): String
}
