package com.tortevo.mobile.analysis.measurement_history.adapter

import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/** The history screen's state: the loaded logs, loading and failure. */
interface IMeasurementHistoryDataAdapter : IDataAdapter<IMeasurementHistoryDataAdapter.Args> {

    /** The presenter names the argument. */
    override fun setData(args: Args)

    class Args(val measurementLogs: List<MeasurementLog>, val isDataLoading: Boolean, val isLoadFailed: Boolean)
}
