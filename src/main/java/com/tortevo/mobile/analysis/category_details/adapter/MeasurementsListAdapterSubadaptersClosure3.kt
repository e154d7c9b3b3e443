/*
 * Creates a new MeasurementListItemView on every get call, typed as a BaseDataView2 over
 * MeasurementListItemVM and OnSelectedListener, so no view instance is shared between rows.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.category_details.view.MeasurementListItemView
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import java.util.function.Supplier

internal object MeasurementsListAdapterSubadaptersClosure3 : Supplier<BaseDataView2<out MeasurementListItemVM, in OnSelectedListener>> {
    override fun get() = MeasurementListItemView()
}
