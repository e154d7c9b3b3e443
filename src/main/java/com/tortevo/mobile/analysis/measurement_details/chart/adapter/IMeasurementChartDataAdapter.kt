/*
 * Defines the arguments the measurement chart adapter accepts. ChartData carries metric histories,
 * the plotted range, the visible window in days, a yearly flag and a first-load flag. PeriodData
 * carries only a date span, the histories and the yearly flag, which is enough to build the period
 * label.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter

import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import java.time.LocalDate

interface IMeasurementChartDataAdapter : IDataAdapter<IMeasurementChartDataAdapter.Args> {

    sealed class Args {

        class ChartData(
            val history: List<MetricHistory>,
            val rangeStartDate: LocalDate,
            val rangeEndDate: LocalDate,
            val isFirstLoad: Boolean,
            val visibleRangeDays: Long,
            val isYearly: Boolean,
            val measurementData: MeasurementData,
        ) : Args()

        class PeriodData(
            val startDate: LocalDate,
            val endDate: LocalDate,
            val history: List<MetricHistory>,
            val isYearly: Boolean,
        ) : Args()
    }
}
