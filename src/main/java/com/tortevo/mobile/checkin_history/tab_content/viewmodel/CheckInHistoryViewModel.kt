package com.tortevo.mobile.checkin_history.tab_content.viewmodel

import com.tortevo.mobile.checkin_history.model.CheckIn

/** One period of the history: its label, totals, navigation arrows, the check-ins, and a chart or a calendar. */
data class CheckInHistoryViewModel(
    val chartVisible: Boolean,
    val periodLabel: String,
    val previousButtonColor: Int,
    val nextButtonColor: Int,
    val totalLabel: String,
    val totalCount: String,
    val previousVisible: Boolean,
    val previousTotalLabel: String,
    val previousCount: String,
    val topPerformerVisible: Boolean,
    val lazyBumVisible: Boolean,
    val checkInList: List<CheckIn>,
    val chartViewModel: ChartViewModel?,
    val calendarViewModel: CalendarViewModel?
) {
    /** A month always has its calendar; a year has data only when it holds check-ins. */
    val isDataAvailable: Boolean
        get() = checkInList.isNotEmpty() || calendarViewModel != null

    val checkIns: List<CheckIn>
        get() = checkInList
}
