/*
 * Callbacks from the measurement chart view: retry, details, visible range and drag end, refreshed
 * data, and a loading signal.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.presenter;

public interface MeasurementChartActionsListener {
    void onRetryClicked();

    void onDetailsClicked();

    /** The chart shows these epoch days now. */
    void onVisibleRangeChanged(long startDays, long endDays);

    void onDragEnded(long visibleStartDays);

    void onRefreshData(com.tortevo.mobile.analysis.model.MeasurementData measurementData);

    void onMeasurementLoading();
}
