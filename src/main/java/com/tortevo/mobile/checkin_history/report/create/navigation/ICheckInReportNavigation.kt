package com.tortevo.mobile.checkin_history.report.create.navigation

interface ICheckInReportNavigation {
    /** Closes the screen after a report was requested, telling the caller whether it recurs. */
    fun goBack(isRecurringReport: Boolean)
}
