package com.tortevo.mobile.analysis.measurement_history.view

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.databinding.ListViewItemAnalysisMeasurementLogBinding
import com.tortevo.mobile.analysis.measurement_history.viewmodel.MeasurementLogItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/** One logged measurement: date, source, value(s) and interpretation tag. */
class MeasurementLogListItemView :
    DataBindingView<ListViewItemAnalysisMeasurementLogBinding, MeasurementLogItemViewModel, Unit>(
        R.layout.list_view_item_analysis_measurement_log
    )
