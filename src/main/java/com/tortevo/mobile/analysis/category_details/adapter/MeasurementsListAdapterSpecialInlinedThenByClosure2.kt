/*
 * Orders by the wrapped comparator first; only on a tie does it compare MeasurementItem labels,
 * with compareValues putting a null label first.
 */
package com.tortevo.mobile.analysis.category_details.adapter

class MeasurementsListAdapterSpecialInlinedThenByClosure2<T>(private val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val thenByResult = comparator.compare(o1, o2)
        return if (thenByResult != 0) {
            thenByResult
        } else compareValues((o1 as MeasurementItem).label, (o2 as MeasurementItem).label)
    }
}
