/*
 * Maps the history screen's state args to the three visibility flags of a new
 * MeasurementHistoryViewModel, built for the view passed to the Adapter base.
 */
package com.tortevo.mobile.analysis.measurement_history.adapter

import com.tortevo.mobile.analysis.measurement_history.view.MeasurementHistoryView
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** Shows the progress while loading, the error after a failed load, and the list once logs are there. */
@ScreenScope
class MeasurementHistoryDataAdapter @Inject constructor(view: MeasurementHistoryView) :
    Adapter<IMeasurementHistoryDataAdapter.Args, MeasurementHistoryViewModel>(view), IMeasurementHistoryDataAdapter {

    override fun getViewModel(data: IMeasurementHistoryDataAdapter.Args) = MeasurementHistoryViewModel().apply {
        isProgressVisible = data.isDataLoading
        // The error shows only when nothing is on screen, so logs from an earlier load stay after
        // a failed refresh. For example, not loading, failed and 3 logs gives data visible and
        // error hidden. Not loading, not failed and no logs leaves all three flags false.
        isErrorVisible = !data.isDataLoading && data.isLoadFailed && data.measurementLogs.isEmpty()
        isDataVisible = !data.isDataLoading && data.measurementLogs.isNotEmpty()
    }
}
