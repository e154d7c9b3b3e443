/*
 * Gives each MeasurementItem a listener whose onSelect asks the adapter's provider for the current
 * listener. It casts that listener to CategoryDetailsActionListener, which throws for any other
 * type, and reports the item's data.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener
import com.tortevo.mobile.core.listeners.OnSelectedListener
import java.util.function.Function

internal class MeasurementsListAdapterSubadaptersClosure9(private val adapter: MeasurementsListAdapter) : Function<MeasurementItem, OnSelectedListener> {
    override fun apply(t: MeasurementItem) = object : OnSelectedListener{
        override fun onSelect() = (adapter.actionsListenerProvider.get() as CategoryDetailsActionListener).onMeasurementClick(t.data)
    }
}
