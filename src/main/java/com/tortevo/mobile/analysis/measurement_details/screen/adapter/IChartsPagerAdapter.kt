package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import com.tortevo.mobile.analysis.model.MeasurementData

/** The monthly and yearly chart pages of the details screen. */
interface IChartsPagerAdapter {
    fun notifyMeasurementUpdated(measurementData: MeasurementData)
    fun notifyMeasurementLoading()
}
