/*
 * Callbacks for the details screen's manual-entry tap and its refresh request.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.presenter;

public interface MeasurementDetailsActionListener {
    void onManualEntryClicked();

    void onRefresh();
}
