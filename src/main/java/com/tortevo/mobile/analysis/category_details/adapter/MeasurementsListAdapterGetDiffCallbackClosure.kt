package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.model.MeasurementData

/** Rows are the same item when they are the same label or show the same measurement. */
internal object MeasurementsListAdapterGetDiffCallbackClosure : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when {
        old is MeasurementItem && new is MeasurementItem -> key(old.data) == key(new.data)
        else -> old == new
    }

    private fun key(data: MeasurementData) = when (data) {
        is MeasurementData.Paired -> data.pairId
        is MeasurementData.Single -> data.metricId
    }
}
