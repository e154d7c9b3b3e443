/*
 * Turns a list of check-in reports into adapter rows, with one header row placed ahead of the
 * reports. Each report becomes a list item view model that holds a localized period label and the
 * report's email. A swipe on a report tells the screen's action listener to delete it, then
 * removes the row from the local list right away. Drag callbacks do nothing.
 */
package com.tortevo.mobile.checkin_history.report.list.adapter

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod
import com.tortevo.mobile.checkin_history.report.list.presenter.ICheckInReportsListActionListener
import com.tortevo.mobile.checkin_history.report.list.view.CheckInReportListItemView
import com.tortevo.mobile.checkin_history.report.list.viewmodel.CheckInReportsListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import javax.inject.Inject

@ScreenScope
class CheckInReportsListAdapter @Inject constructor(
        private val context: Context,
        private val actionsListenerProvider: Provider<ICheckInReportsListActionListener>
) : MVPTransformAdapter<List<CheckInReport>>(), ICheckInReportsListAdapter, SwipeDragItemTouchHelperAdapter {

    /**
     * Rows are matched to a subadapter by runtime type. Reports use CheckInReportListItemView. The
     * header uses a data-binding layout that needs no view model.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
            Subadapter.create(
                    { it is CheckInReport },
                    Transformator.Functional(
                            ::CheckInReportListItemView,
                            { data: CheckInReport, _: Int -> CheckInReportsListItemViewModel(when(data.reportingInterval) {
                                // Any reporting interval other than WEEK, MONTH or YEAR gives an
                                // empty label.
                                ReportPeriod.WEEK -> context.getString(R.string.weekly_report)
                                ReportPeriod.MONTH -> context.getString(R.string.monthly_report)
                                ReportPeriod.YEAR -> context.getString(R.string.yearly_report)
                                else -> ""
                            }, data.email) },
                            { }
                    )
            ),
            Subadapter.create(
                    { it is CheckInReportsListHeader },
                    Transformator.FunctionalTrivial(
                            { DataBindingView(R.layout.list_item_checkin_history_report_header) }
                    )
            )
    )

    /**
     * The header is always at index 0, so the report at index i of domainData sits at adapter
     * position i + 1. An empty input still yields one row, the header.
     */
    override fun transformData(domainData: List<CheckInReport>): List<Any> {
        val result = ArrayList<Any>()
        result.add(CheckInReportsListHeader())
        result.addAll(domainData)
        return result
    }

    /**
     * The listener is taken from the Provider at swipe time, not held by the adapter. Only a
     * CheckInReport row is passed to onDeleteReport.
     */
    override fun onItemSwipe(position: Int, direction: Int) {
        (items.getOrNull(position) as? CheckInReport)?.let { report ->
            actionsListenerProvider.get().onDeleteReport(report)
        }
        // Removing and notifying here hides the row at once, without waiting for new data.
        // removeAt must come before notifyItemRemoved so the adapter's item count matches what
        // RecyclerView expects.
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * A lost holder position (-1) makes getOrNull return null, which yields 0. The header also
     * yields 0, so it can never be swiped, and reports can only be swiped toward START.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return when(items.getOrNull(viewHolder.adapterPosition)){
            is CheckInReport -> ItemTouchHelper.START
            else -> 0
        }
    }

    override fun canDropOver(currentPosition: Int, targetPosition: Int): Boolean {
        return true
    }

    /**
     * Returning null here, with the empty move and drag callbacks below, leaves reordering unused.
     */
    override fun getDragDirs(position: Int): Int? {
        return null
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
    }

}
