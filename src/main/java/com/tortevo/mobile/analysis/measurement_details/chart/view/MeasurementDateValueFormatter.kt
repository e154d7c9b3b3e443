/*
 * Turns chart x values, read as epoch days, into axis labels: the day of the month for monthly
 * charts, and the first letter of the month's short name for yearly charts. MeasurementChartView
 * creates a new one each time the period type is set.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.view

import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class MeasurementDateValueFormatter(private val isYearly: Boolean) : ValueFormatter() {

    /**
     * The pattern is chosen once per instance, using the default locale's month names.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(if(isYearly) PATTERN_FOR_YEARLY_CHART else PATTERN_FOR_MONTHLY_CHART)

    override fun getFormattedValue(value: Float): String {
        // X values are epoch days; yearly labels keep only the first letter of the month
        val formatedValue = LocalDate.ofEpochDay(value.toLong()).format(dateFormatter)

        // The value is cut down to a whole day first, so 31.7 becomes epoch day 31. In yearly mode
        // only the first character of the "MMM" text is kept.
        return if (isYearly) formatedValue.first().toString() else formatedValue
    }


    companion object {

        private const val PATTERN_FOR_MONTHLY_CHART = "d"
        private const val PATTERN_FOR_YEARLY_CHART = "MMM"
    }
}
