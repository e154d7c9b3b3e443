/*
 * Commands a chart view takes: period type, progress, data, error and reset.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.view

interface IMeasurementChartView {
    fun setPeriodType(isYearly: Boolean)
    fun showProgress()
    fun showData()
    fun showInitError()
    fun resetData()
}
