package com.tortevo.mobile.checkin_history.tab_content.adapter

import android.widget.TextView
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A check-in row: where (club name and address) and when (date and time). */
data class CheckInHistoryListItem(val locationName: String, val locationAddress: String, val date: String, val time: String)

/** A group header of the history list: the period's title and, for a year, how many check-ins it holds. */
data class CheckInHistoryListHeaderItem(val title: String, val count: String)

/** The rows take no actions: their listeners have nothing to handle. */
class CheckInHistoryListItemPresenter

class CheckInHistoryListHeaderPresenter

class CheckInHistoryListItemView :
    BaseDataView2<CheckInHistoryListItem, CheckInHistoryListItemPresenter>(R.layout.list_view_item_checkin_history) {

    override fun displayData(data: CheckInHistoryListItem) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.checkin_location_name).text = data.locationName
        rootView.findViewById<TextView>(R.id.checkin_location_address).text = data.locationAddress
        rootView.findViewById<TextView>(R.id.checkin_date).text = data.date
        rootView.findViewById<TextView>(R.id.checkin_time).text = data.time
    }
}

class CheckInHistoryListHeaderView :
    BaseDataView2<CheckInHistoryListHeaderItem, CheckInHistoryListHeaderPresenter>(R.layout.list_view_header_item_checkin_history) {

    override fun displayData(data: CheckInHistoryListHeaderItem) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.checkin_header_title).text = data.title
        rootView.findViewById<TextView>(R.id.checkin_header_count).text = data.count
    }
}
