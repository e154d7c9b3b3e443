/*
 * Puts the strength test list screen in one of three states: progress, list content or empty note.
 * The view model type is Unit, so the presenter drives the screen only through these calls.
 * initViewComponents wires the recycler view once. Each show call then goes through one helper
 * that sets all three views together.
 */
package com.tortevo.mobile.analysis.test_list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.AnalysisTestListFragmentBinding
import com.tortevo.mobile.analysis.test_list.adapter.AnalysisTestListAdapter
import com.tortevo.mobile.analysis.test_list.presenter.IAnalysisTestListActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The strength test list: progress, the latest tests by body region, or an empty note; and the new test button. */
@ScreenScope
class AnalysisTestListView @Inject constructor(private val adapter: AnalysisTestListAdapter) :
    DataBindingView<AnalysisTestListFragmentBinding, Unit, IAnalysisTestListActionsListener>(R.layout.analysis_test_list_fragment),
    IAnalysisTestListView {

    /**
     * The base setup runs first. Then the recycler view gets a vertical LinearLayoutManager and
     * the injected adapter; without a layout manager a RecyclerView lays out no items.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(viewContext)
        binding.recyclerView.adapter = adapter
    }

    override fun showProgress() = show(progress = true)

    override fun showContent() = show(content = true)

    override fun showEmptyView() = show(empty = true)

    /**
     * Read from resources on each call, so the text follows the current locale.
     */
    override fun getTrackProgressHint(): String = getString(R.string.analysis_track_progress_tooltip)

    /**
     * Each state sets all three views, so exactly one is VISIBLE and the others are GONE, taking
     * no space. For example, showEmptyView passes only empty = true, which hides the progress and
     * the list.
     */
    private fun show(progress: Boolean = false, content: Boolean = false, empty: Boolean = false) {
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (content) View.VISIBLE else View.GONE
        binding.tvEmptyView.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
