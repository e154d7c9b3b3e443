package com.tortevo.mobile.checkin_history.tab_content.viewmodel

/**
 * A month as a calendar grid: the short day names from the locale's first day of week, how many cells come before
 * the first of the month, and one entry per day.
 */
data class CalendarViewModel(
    val dayLabels: List<String>,
    val firstDayOffset: Int,
    val entries: List<CalendarEntry>
)
