package com.tortevo.mobile.analysis.add_new_value

import android.os.Parcelable
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import kotlinx.android.parcel.Parcelize

/**
 * What the add-new-value screen adds, and today's value when one was already given today.
 */
@Parcelize
data class AnalysisAddNewValueArgs(private val value: AnalysisNewValue, private val oldValue: String?) : Parcelable {
    val analysisNewValue: AnalysisNewValue get() = value
    val todayValue: String? get() = oldValue
}
