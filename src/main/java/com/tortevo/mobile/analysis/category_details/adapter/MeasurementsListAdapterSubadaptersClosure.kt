/*
 * Supplies a new data-binding view inflated from the measurements label layout on every get call,
 * with its type parameters left as ViewDataBinding, Any and Any.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import androidx.databinding.ViewDataBinding
import java.util.function.Supplier

internal object MeasurementsListAdapterSubadaptersClosure : Supplier<BaseDataView2<*, *>> {
    override fun get(): BaseDataView2<*, *> = DataBindingView<ViewDataBinding, Any, Any>(R.layout.list_view_item_analysis_measurements_label)
}
