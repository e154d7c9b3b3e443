/*
 * Shows the recurring check-in reports. They are loaded through the use case and copied into a
 * local list, and that list is pushed to both adapters together with a loading flag. A load starts
 * when a view is set, or when the view becomes available and the pending creation result asks for
 * one. Each successful load, failed load or successful delete that leaves the list empty starts
 * report creation. A deleted report is removed from the list by its uuid.
 */
package com.tortevo.mobile.checkin_history.report.list.presenter

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.report.create.model.ReportResult
import com.tortevo.mobile.checkin_history.report.list.adapter.CheckInReportsListDataAdapter
import com.tortevo.mobile.checkin_history.report.list.adapter.ICheckInReportsListAdapter
import com.tortevo.mobile.checkin_history.report.list.adapter.ICheckInReportsListDataAdapter
import com.tortevo.mobile.checkin_history.report.list.navigation.ICheckInReportsListNavigation
import com.tortevo.mobile.checkin_history.report.list.view.ICheckInReportsListView
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckInReportsListPresenter @Inject constructor(
    private val useCase: ICheckInHistoryUseCase,
    private val dataAdapter: ICheckInReportsListDataAdapter,
    private val listAdapter: ICheckInReportsListAdapter,
    private val navigation: ICheckInReportsListNavigation,
    private val createCheckInReportUseCase: ActivityResultUseCase<Unit, ReportResult>,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView
) : BasePresenter<ICheckInReportsListView>(), ICheckInReportsListActionListener {

    /**
     * Shared by both observers and handed to both adapters; each successful load replaces it
     * wholesale, and each successful delete removes one entry.
     */
    private val reports = mutableListOf<CheckInReport>()
    /**
     * Set when a load starts and cleared on its data or error, so the data adapter gets a progress
     * state alongside the reports.
     */
    private var isDataLoading = false

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Leave the screen when there are no reports and no recurring report was just created
        createCheckInReportUseCase.retrieveResult {
            // Because the check is `!= true`, a null result counts as not recurring. With an empty
            // list and a null result the screen goes back; with one report and a null result it
            // reloads instead.
            if (reports.isEmpty() && it?.isRecurringReport != true) navigation.goBack()
            else loadReports()
        }
    }

    override fun setView(view: ICheckInReportsListView?) {
        super.setView(view)
        loadReports()
    }

    override fun onCreateReportClicked() {
        createCheckInReportUseCase.startForResult(Unit)
    }

    override fun onDeleteReport(report: CheckInReport) {
        useCase.deleteReport(report, deleteReportObserver)
    }

    private fun updateData() {
        dataAdapter.setData(CheckInReportsListDataAdapter.Args(reports, isDataLoading))
    }

    private fun loadReports() {
        useCase.getRecurringReports(reportsObserver)
    }

    /**
     * This runs after every load, failed load and successful delete, so an empty list never stays
     * on screen without creation being started.
     */
    private fun navigateToCreateReportIfNeed() {
        if (reports.isEmpty()) {
            createCheckInReportUseCase.startForResult(Unit)
        }
    }

    private val reportsObserver = object : BaseObserver<List<CheckInReport>>() {
        override fun onStarted() {
            super.onStarted()
            isDataLoading = true
            updateData()
        }

        // The flag is cleared and the list replaced before either adapter is told, so both
        // adapters receive the same final state.
        override fun onData(data: List<CheckInReport>) {
            super.onData(data)
            isDataLoading = false
            reports.clear()
            reports.addAll(data)
            updateData()
            listAdapter.setDataToDisplay(reports)
            navigateToCreateReportIfNeed()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            isDataLoading = false
            updateData()
            navigateToCreateReportIfNeed()
        }
    }

    private val deleteReportObserver = object : BaseProgressObserver2<CheckInReport>(progressView, errorView, null) {
        override fun onData(data: CheckInReport) {
            super.onData(data)
            // Matching by uuid means the returned object only needs the same id, not full equality
            // with the stored one.
            reports.removeIf { it.uuid == data.uuid }
            navigateToCreateReportIfNeed()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // A failed delete leaves the list untouched, and the adapters are sent it again so the
            // displayed rows match it.
            updateData()
            listAdapter.setDataToDisplay(reports)
        }
    }
}
