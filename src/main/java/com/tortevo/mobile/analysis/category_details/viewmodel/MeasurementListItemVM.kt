/*
 * Holds the values one row of a measurement list shows: a label, a date, a flag for showing
 * values, an optional value model and an optional interpretation tag.
 */
package com.tortevo.mobile.analysis.category_details.viewmodel

import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM

data class MeasurementListItemVM(
        val label: String,
        val date: String,
        val shouldShowValues: Boolean,
        val valueVM: MeasurementValueVM?,
        val interpretationTagVM: InterpretationTagVM? = null
)
