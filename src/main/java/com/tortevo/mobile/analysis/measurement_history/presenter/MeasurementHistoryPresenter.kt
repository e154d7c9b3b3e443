/*
 * Loads the measurement history for the dates and metrics in the screen arguments and pushes each
 * load state to two adapters. A load starts when a view is set or retry is clicked, and the use
 * case reports back through the single observer. On start it marks loading, on success it replaces
 * the stored logs and feeds both adapters, and on failure it marks the load as failed.
 */
package com.tortevo.mobile.analysis.measurement_history.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.measurement_history.MeasurementHistoryArgs
import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryDataAdapter
import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryListAdapter
import com.tortevo.mobile.analysis.measurement_history.usecase.IMeasurementHistoryUseCase
import com.tortevo.mobile.analysis.measurement_history.view.IMeasurementHistoryView
import com.tortevo.mobile.analysis.model.metricTypes
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class MeasurementHistoryPresenter @Inject constructor(
        private val args: MeasurementHistoryArgs,
        private val useCase: IMeasurementHistoryUseCase,
        private val errorView: NetworkingErrorView,
        private val dataAdapter: IMeasurementHistoryDataAdapter,
        private val listAdapter: IMeasurementHistoryListAdapter)
    : BasePresenter<IMeasurementHistoryView>(), MeasurementHistoryActionsListener {

    /**
     * Shared by the observer callbacks and updateData. The same list object is handed to both
     * adapters and is refilled in place on every successful load.
     */
    private val history = mutableListOf<MeasurementLog>()

    private val observer = object : BaseErrorObserver2<List<MeasurementLog>>(errorView, null) {
        override fun onData(data: List<MeasurementLog>) {
            // Clearing first makes a retry replace the logs rather than append to them.
            history.clear()
            history.addAll(data)

            // Both flags fall back to false here, which ends the loading state set in onStarted.
            updateData()

            val adapterArgs = IMeasurementHistoryListAdapter.Args(
                    measurementLogs = history,
                    startDate = args.startDate,
                    endDate = args.endDate,
                    isYearly = args.isYearly,
                    ageType = args.measurementData.ageType,
                    metricTypes = args.measurementData.metricTypes
            )

            listAdapter.setDataToDisplay(adapterArgs)
        }

        override fun onStarted() {
            super.onStarted()
            // The current history, which is empty on the first load, is shown while the request
            // runs.
            updateData(isDataLoading = true)
        }

        override fun onError(error: Throwable?) {
            // Only connectivity errors are shown through the error view; other failures are reported by the data adapter
            if (error is NoInternetException) {
                super.onError(error)
            }
            // The history is not cleared, so logs from an earlier success stay alongside the
            // failed flag.
            updateData(isLoadFailed = true)
        }
    }

    /**
     * Every call starts a new load, including one that passes a null view.
     */
    override fun setView(view: IMeasurementHistoryView?) {
        super.setView(view)

        loadData()
    }

    override fun onRetryClicked() {
        loadData()
    }

    private fun loadData() {
        useCase.getMeasurementHistory(
                measurementData = args.measurementData,
                startDate = args.startDate,
                endDate = args.endDate,
                observer = observer
        )
    }

    /**
     * At most one flag is true per call, and each call sends the current history.
     */
    private fun updateData(isDataLoading: Boolean = false, isLoadFailed: Boolean = false) {
        dataAdapter.setData(
                args = IMeasurementHistoryDataAdapter.Args(
                        measurementLogs = history,
                        isDataLoading = isDataLoading,
                        isLoadFailed = isLoadFailed
                )
        )
    }
}
