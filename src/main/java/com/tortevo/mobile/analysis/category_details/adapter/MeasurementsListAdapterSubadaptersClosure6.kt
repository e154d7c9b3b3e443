/*
 * Matches only MeasurementItem instances whose data is the Single variant; any other object gives
 * false.
 */
package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.model.MeasurementData
import java.util.function.Function

internal object MeasurementsListAdapterSubadaptersClosure6 : Function<Any, Boolean> {
    override fun apply(t: Any) = t is MeasurementItem && t.data is MeasurementData.Single
}
