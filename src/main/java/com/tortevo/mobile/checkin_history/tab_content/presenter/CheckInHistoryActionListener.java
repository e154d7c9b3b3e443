/*
 * Callbacks for the buttons that step back or forward one period.
 */
package com.tortevo.mobile.checkin_history.tab_content.presenter;

public interface CheckInHistoryActionListener {
    void onPreviousPeriodClicked();

    void onNextPeriodClicked();
}
