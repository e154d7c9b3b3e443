package com.tortevo.mobile.analysis.measurement_history.viewmodel

import com.tortevo.mobile.analysis.category_details.viewmodel.InterpretationTagVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM

/** A history row as the list adapter builds it; the binding reads sourceLabel and interpretationTagVM. */
class MeasurementLogItemViewModel(
    val date: String,
    val source: String,
    val valueVM: MeasurementValueVM,
    val tagVM: InterpretationTagVM?
) {
    val sourceLabel: String get() = source
    val interpretationTagVM: InterpretationTagVM? get() = tagVM
}
