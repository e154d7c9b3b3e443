package com.tortevo.mobile.analysis.measurement_details.screen.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface MeasurementDetailsActionListener {
    void onManualEntryClicked();

    void onRefresh();
}
