package com.tortevo.mobile.analysis.measurement_details.chart.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface MeasurementChartActionsListener {
    void onRetryClicked();

    void onDetailsClicked();

    /** The chart shows these epoch days now. */
    void onVisibleRangeChanged(long startDays, long endDays);

    void onDragEnded(long visibleStartDays);

    void onRefreshData(com.tortevo.mobile.analysis.model.MeasurementData measurementData);

    void onMeasurementLoading();
}
