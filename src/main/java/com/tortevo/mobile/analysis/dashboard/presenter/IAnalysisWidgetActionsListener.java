/*
 * Receives a tap on the dashboard widget; the widget presenter implements it.
 */
package com.tortevo.mobile.analysis.dashboard.presenter;

public interface IAnalysisWidgetActionsListener {
    void onWidgetSelected();
}
