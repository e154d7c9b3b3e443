package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.hasValue
import com.tortevo.mobile.analysis.model.isIncludedInAgeCalc
import java.time.LocalDate

/** A row of the category's measurements: its data, label and the date of its latest value. */
data class MeasurementItem(val data: MeasurementData, val label: String, val date: LocalDate?)

/** Keeps the measurements the category's age is computed from, and the others only when they have a value. */
fun List<MeasurementItem>.filterRequiredOrNotEmpty(): List<MeasurementItem> =
    filter { it.data.isIncludedInAgeCalc() || it.data.hasValue }
