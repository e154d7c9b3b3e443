/*
 * Defines the states a measurement chart can be put in: a full setup with data, X range, Y bounds
 * and period state; a period label with an empty-period flag; or fresh data with new Y bounds.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.viewmodel

import com.github.mikephil.charting.data.LineData

sealed class MeasurementChartVM {
    class Init(
            val lineData: LineData,
            val maxXRange: Float,
            val lastXValue: Float,
            val maxYValue: Float,
            val minYValue: Float,
            val periodVM: UpdatePeriodData
    ) : MeasurementChartVM()

    class UpdatePeriodData(
            val label: String,
            val isNoDataForPeriodVisible: Boolean
    ) : MeasurementChartVM()

    class UpdateData(
            val lineData: LineData,
            val maxYValue: Float,
            val minYValue: Float
    ) : MeasurementChartVM()
}
