/*
 * Holds the period type and the measurement the chart presenter is created with.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.presenter

import com.tortevo.mobile.analysis.model.MeasurementData

data class MeasurementChartPresenterArgs(
        val isYearly: Boolean,
        val measurementData: MeasurementData
)
