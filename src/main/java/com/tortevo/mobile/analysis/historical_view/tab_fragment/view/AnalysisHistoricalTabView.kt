/*
 * Screen-scoped view for one historical analysis tab. On init it adds a full-size vertical
 * LinearLayout to the graph container and gives it the monthly or yearly id depending on the tab
 * position. It also attaches the details adapter and an item animator to the recycler view. After
 * that, displayData passes the view model's details to the adapter. showProgress and showContent
 * switch between the spinner and the content, and the two message methods show snackbars on the
 * container.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.view

import javax.inject.Inject
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.AnalysisTabContainerFragmentBinding
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisTabFragmentArgs
import com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter.AnalysisHistoricalDetailsAdapter
import com.tortevo.mobile.analysis.historical_view.tab_fragment.presenter.IAnalysisHistoricalTabActionsListener
import com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.SnackbarHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisHistoricalTabView @Inject constructor(
    private val fragmentArguments: AnalysisTabFragmentArgs?,
    private val adapter: AnalysisHistoricalDetailsAdapter
) : DataBindingView<AnalysisTabContainerFragmentBinding, AnalysisHistoricalTabViewModel, IAnalysisHistoricalTabActionsListener>(R.layout.analysis_tab_container_fragment),
    IAnalysisHistoricalTabView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The layout is inserted at index 0, so it comes before any child already in the
        // container. When fragmentArguments is null, the tab position is not 0, so the yearly id
        // is used.
        binding.graphFragmentsContainer.addView(
            LinearLayout(viewContext).apply {
                // The first tab hosts the monthly graphs, any other the yearly ones
                id = if (fragmentArguments?.tabPosition == 0)
                    R.id.monthly_container else R.id.yearly_container
                orientation = LinearLayout.VERTICAL
            },
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding.recyclerView.run {
            // The qualified this is needed here. Inside run, a bare adapter would refer to the
            // RecyclerView's own property and assign it to itself.
            adapter = this@AnalysisHistoricalTabView.adapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun displayData(data: AnalysisHistoricalTabViewModel?) {
        super.displayData(data)
        // If the view model is null, setData receives null.
        adapter.setData(data?.detailsAdapterData)
    }

    override fun showNewValueAddedMessage() {
        SnackbarHelper.showSnackbar(binding.container, getString(R.string.your_measurements_recorded))
    }

    override fun showNewTestConductedMessage() {
        SnackbarHelper.showSnackbar(binding.container, getString(R.string.your_results_was_added))
    }

    override fun showProgress() {
        binding.run {
            // The date is reset to a dash while loading, so the previous date does not stay on
            // screen.
            historyDate.text = "-"
            progress.setVisible()
            content.setGone()
        }
    }

    override fun showContent() {
        binding.run {
            // This only changes visibility. The dash that showProgress put in historyDate is left
            // as it is.
            progress.setGone()
            content.setVisible()
        }
    }
}
