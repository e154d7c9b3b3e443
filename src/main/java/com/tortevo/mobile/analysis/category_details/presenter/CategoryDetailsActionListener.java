/*
 * User actions on the category details screen: retry after an error, open info, pick a
 * measurement.
 */
package com.tortevo.mobile.analysis.category_details.presenter;

import com.tortevo.mobile.analysis.model.MeasurementData;

public interface CategoryDetailsActionListener {
    void onRetryClicked();

    void onInfoClick();

    void onMeasurementClick(MeasurementData measurementData);
}
