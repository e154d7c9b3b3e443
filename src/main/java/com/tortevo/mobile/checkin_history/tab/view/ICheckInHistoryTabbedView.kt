package com.tortevo.mobile.checkin_history.tab.view

interface ICheckInHistoryTabbedView {
    /** Opens the monthly tab. */
    fun showMonthlyInfo()

    /** Asks the user for feedback on the service; [onClosed] runs once it is answered or closed. */
    fun showServiceFeedbackDialog(onClosed: () -> Unit)
}
