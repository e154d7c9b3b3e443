/*
 * Screen view for the history log: hosts a RecyclerView fed by the injected adapter and switches
 * between a progress indicator, the list and an empty note, showing one at a time.
 */
package com.tortevo.mobile.analysis.history_log.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.history_log.adapter.AnalysisLogAdapter
import com.tortevo.mobile.analysis.history_log.presenter.IAnalysisLogActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The history log: progress, the list of logged values, or an empty note. */
@ScreenScope
class AnalysisLogView @Inject constructor(private val adapter: AnalysisLogAdapter) :
    BaseView<IAnalysisLogActionsListener>(R.layout.analysis_muscle_log_activity), IAnalysisLogView {

    /**
     * Looked up again on each access, so it works only after the root view exists.
     */
    private val list get() = rootView.findViewById<RecyclerView>(R.id.log_list)

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Without a layout manager the RecyclerView lays out no rows.
        list.layoutManager = LinearLayoutManager(viewContext)
        list.adapter = adapter
    }

    override fun showProgress() = show(progress = true)

    override fun showContent() = show(content = true)

    override fun showEmptyView() = show(empty = true)

    /**
     * Every flag defaults to false, so each caller names one state and the other two are hidden;
     * showEmptyView, for instance, hides both progress and list.
     */
    private fun show(progress: Boolean = false, content: Boolean = false, empty: Boolean = false) {
        rootView.findViewById<View>(R.id.log_progress).visibility = if (progress) View.VISIBLE else View.GONE
        list.visibility = if (content) View.VISIBLE else View.GONE
        rootView.findViewById<View>(R.id.log_empty).visibility = if (empty) View.VISIBLE else View.GONE
    }
}
