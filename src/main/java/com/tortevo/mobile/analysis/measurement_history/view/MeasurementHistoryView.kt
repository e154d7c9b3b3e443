/*
 * Sets up the measurement history screen's list. The layout is inflated through the data-binding
 * base class, and once its components are initialised the RecyclerView gets the injected list
 * adapter, a vertical linear layout manager and a margin item decoration. Rows come from that
 * adapter, so this view holds no item data itself.
 */
package com.tortevo.mobile.analysis.measurement_history.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.MeasurementHistoryActivityBinding
import com.tortevo.mobile.analysis.measurement_history.adapter.MeasurementHistoryListAdapter
import com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryActionsListener
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementHistoryViewModel
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class MeasurementHistoryView @Inject constructor(private val listAdapter: MeasurementHistoryListAdapter) :
    DataBindingView<MeasurementHistoryActivityBinding, MeasurementHistoryViewModel, MeasurementHistoryActionsListener>(
        R.layout.measurement_history_activity
    ), IMeasurementHistoryView {

    override fun initViewComponents(rootView: View?) {
        // The base setup is called before binding.list or viewContext is read below.
        super.initViewComponents(rootView)
        with(binding.list) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(
                VerticalListMarginItemDecoration(
                    viewContext,
                    24,
                    8,
                    16,
                    16
                )
            )
        }
    }
}
