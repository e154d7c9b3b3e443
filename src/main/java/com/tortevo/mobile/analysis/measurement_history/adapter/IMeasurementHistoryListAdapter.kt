package com.tortevo.mobile.analysis.measurement_history.adapter

import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter
import java.time.LocalDate

/** The history list: a date range header and one row per log. */
interface IMeasurementHistoryListAdapter : ITransformDaraAdapter<IMeasurementHistoryListAdapter.Args> {

    class Args(
        val measurementLogs: List<MeasurementLog>,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val isYearly: Boolean,
        val ageType: AgeType,
        val metricTypes: List<String>
    ) {
        /** The list adapter reads the logs under this name. */
        val history: List<MeasurementLog> get() = measurementLogs
    }
}
