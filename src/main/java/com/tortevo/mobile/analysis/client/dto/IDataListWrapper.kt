/*
 * Chart data for summaries, held either as Double or Int items; the deserializer picks the
 * wrapper. Both wrappers expose listInDoubles so consumers read one type, and the Int wrapper
 * converts on each access.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.analysis.client.deserializer.DataListWrapperDeserializer
import kotlinx.android.parcel.Parcelize

/**
 * The dated values of one summary chart; whole numbers or fractions, as the server sends them.
 */
@JsonDeserialize(using = DataListWrapperDeserializer::class)
interface IDataListWrapper : Parcelable {
    val listInDoubles: List<SummaryChartItemDouble>
    /**
     * Floor of the smallest value, so 3.7 gives 3; null when the list is empty.
     */
    val minValue: Int? get() = listInDoubles.minOfOrNull { it.value }?.let { kotlin.math.floor(it).toInt() }
    /**
     * Ceiling of the largest value, so 3.2 gives 4; null when the list is empty.
     */
    val maxValue: Int? get() = listInDoubles.maxOfOrNull { it.value }?.let { kotlin.math.ceil(it).toInt() }
}

@Parcelize
data class SummaryChartItemDouble(
    @JsonProperty("date") val date: String,
    @JsonProperty("value") val value: Double
) : Parcelable

@Parcelize
data class SummaryChartItemInt(
    @JsonProperty("date") val date: String,
    @JsonProperty("value") val value: Int
) : Parcelable

@Parcelize
data class DataListWrapperDouble(val list: ArrayList<SummaryChartItemDouble>) : IDataListWrapper {
    override val listInDoubles: List<SummaryChartItemDouble> get() = list
}

@Parcelize
data class DataListWrapperInt(val list: ArrayList<SummaryChartItemInt>) : IDataListWrapper {
    /**
     * Builds a new list on every read, turning 5 into 5.0.
     */
    override val listInDoubles: List<SummaryChartItemDouble>
        get() = list.map { SummaryChartItemDouble(it.date, it.value.toDouble()) }
}
