package com.tortevo.mobile.checkin_history.tab_content.viewmodel

/** One day of the calendar; [isCheckedIn] when the user visited a club that day. */
data class CalendarEntry(
    val day: Int,
    val isCheckedIn: Boolean,
    val isToday: Boolean
) {
    val label: String
        get() = day.toString()
}
