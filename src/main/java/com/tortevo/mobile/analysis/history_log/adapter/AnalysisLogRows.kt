/*
 * Row types of the history log list: a header showing the unit and one row per measurement. Each
 * is a BaseDataView2 that writes its model's strings into text views of its own layout. The
 * presenter classes have no members and only fill the views' presenter type parameter.
 */
package com.tortevo.mobile.analysis.history_log.adapter

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.history_log.view.AnalysisLogItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** The log's header row: the unit the values are in. */
class AnalysisLogHeaderItem(val unit: String)

/** Log rows have no actions. */
class AnalysisLogItemPresenter

class AnalysisLogHeaderPresenter

class AnalysisLogItemView : BaseDataView2<AnalysisLogItemViewModel, AnalysisLogItemPresenter>(R.layout.analysis_history_log_item_view) {
    override fun displayData(data: AnalysisLogItemViewModel) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.log_date).text = data.date
        rootView.findViewById<TextView>(R.id.log_source).text = data.source
        rootView.findViewById<TextView>(R.id.log_value).text = data.value
    }
}

class AnalysisLogHeaderView : BaseDataView2<AnalysisLogHeaderItem, AnalysisLogHeaderPresenter>(R.layout.analysis_log_header) {
    override fun displayData(data: AnalysisLogHeaderItem) {
        super.displayData(data)
        rootView.findViewById<TextView>(R.id.log_unit).apply {
            text = data.unit
            // An empty unit hides the text completely (GONE, taking no space), while any other
            // unit, such as "bpm", is shown.
            visibility = if (data.unit.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
