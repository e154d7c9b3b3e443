package com.tortevo.mobile.checkin_history.widget.view

interface ICheckInHistoryWidgetView {
    /** Shows the widget as locked (the feature is not available to the user) or as usual. */
    fun showLockedState(isLocked: Boolean)
}
