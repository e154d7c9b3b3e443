/*
 * What a graph's view exposes: showing or hiding its data view and displaying an
 * AnalysisSummaryViewModel.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment.view

import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel

interface IAnalysisSummaryView {
    fun showDataView()
    fun hideDataView()
    fun displayViewModel(viewModel: AnalysisSummaryViewModel)
}
