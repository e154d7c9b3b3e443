/*
 * Builds the reports screen's view model from the loaded reports and a loading flag. Three
 * booleans are derived from only the list's emptiness and that flag.
 */
package com.tortevo.mobile.checkin_history.report.list.adapter

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.report.list.view.CheckInReportsListView
import com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckInReportsListDataAdapter @Inject constructor(view: CheckInReportsListView)
    : Adapter<CheckInReportsListDataAdapter.Args, CheckInReportsListViewModel>(view), ICheckInReportsListDataAdapter {

    data class Args(
            val reports: List<CheckInReport>,
            val isDataLoading: Boolean
    )

    /**
     * The first flag is true only when reports exist and loading has finished. For example, three
     * reports while loading give (false, true, true). An empty list with loading finished gives
     * (false, false, false).
     */
    override fun getViewModel(data: Args): CheckInReportsListViewModel {
        return CheckInReportsListViewModel(
                data.reports.isNotEmpty() && !data.isDataLoading,
                data.isDataLoading,
                data.reports.isNotEmpty()
        )
    }

}
