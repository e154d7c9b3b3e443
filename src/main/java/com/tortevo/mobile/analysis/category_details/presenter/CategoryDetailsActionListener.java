package com.tortevo.mobile.analysis.category_details.presenter;

import com.tortevo.mobile.analysis.model.MeasurementData;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface CategoryDetailsActionListener {
    void onRetryClicked();

    void onInfoClick();

    void onMeasurementClick(MeasurementData measurementData);
}
