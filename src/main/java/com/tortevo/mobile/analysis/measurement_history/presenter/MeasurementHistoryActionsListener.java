/*
 * The history screen's one user action, a tap on retry.
 */
package com.tortevo.mobile.analysis.measurement_history.presenter;

public interface MeasurementHistoryActionsListener {
    void onRetryClicked();
}
