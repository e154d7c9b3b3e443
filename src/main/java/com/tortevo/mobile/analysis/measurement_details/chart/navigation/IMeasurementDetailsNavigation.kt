/*
 * Lets the chart presenter open measurement history for a date range and period type.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.navigation

import com.tortevo.mobile.analysis.model.MeasurementData
import java.time.LocalDate

interface IMeasurementDetailsNavigation {
    fun goToMeasurementHistory(data: MeasurementData, startDate: LocalDate, endDate: LocalDate, isYearly: Boolean)
}
