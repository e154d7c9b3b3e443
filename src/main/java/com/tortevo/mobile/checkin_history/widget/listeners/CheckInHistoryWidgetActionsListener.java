/*
 * Callback for a tap on the check-in history tile.
 */
package com.tortevo.mobile.checkin_history.widget.listeners;

public interface CheckInHistoryWidgetActionsListener {
    void onCheckInHistoryClick();
}
