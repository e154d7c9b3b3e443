/*
 * Metric reading that Jackson builds from JSON and that Android can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must write and read the six fields in the same order,
 * with the interpretation carried as its enum constant name.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class MetricValue(
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: Double,
        @JsonProperty("createdAt") val createdAt: String,
        @JsonProperty("source") val source: String,
        @JsonProperty("sourceLabel") val sourceLabel: String,
        @JsonProperty("valueInterpretation") val interpretation: ValueInterpretation
) : Parcelable {
    /**
     * Only the exact lowercase source string manual counts as manual.
     */
    fun isMeasuredManually(): Boolean = source == "manual"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeDouble(value)
        dest.writeString(createdAt)
        dest.writeString(source)
        dest.writeString(sourceLabel)
        dest.writeString(interpretation.name)
    }

    class Creator : Parcelable.Creator<MetricValue> {
        override fun createFromParcel(source: Parcel): MetricValue {
            // A null string in the parcel makes the !! throw here, and an unknown name makes
            // valueOf throw IllegalArgumentException.
            return MetricValue(source.readString()!!, source.readDouble(), source.readString()!!, source.readString()!!, source.readString()!!, ValueInterpretation.valueOf(source.readString()!!))
        }
        override fun newArray(size: Int): Array<MetricValue?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetricValue> = Creator()
    }

}
