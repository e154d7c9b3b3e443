package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/** The measurement shown on the details screen's header, and whether it is being reloaded. */
interface IMeasurementDetailsDataAdapter : IDataAdapter<IMeasurementDetailsDataAdapter.Args> {

    class Args(val measurementData: MeasurementData, val isDataLoading: Boolean)
}
