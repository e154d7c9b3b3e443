/*
 * One metric's summary with hand-written parceling: both fields go through writeParcelable and are
 * read back in the same order with this class's loader. CurrentAttribute exists because the JSON
 * nests the current value under a value key inside current.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * One metric's summary: its dated values over the period and its current value.
 */
data class SummaryDetailsWithCurrent(
    @JsonProperty("values") val dataListWrapper: IDataListWrapper?,
    @JsonProperty("current") val currentAttribute: CurrentAttribute?
) : Parcelable {

    @Parcelize
    data class CurrentAttribute(@JsonProperty("value") val current: IProgressValue?) : Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null fields are allowed, since writeParcelable and readParcelable handle null
        // themselves, so no presence flag is needed here.
        parcel.writeParcelable(dataListWrapper, flags)
        parcel.writeParcelable(currentAttribute, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryDetailsWithCurrent> = object : Parcelable.Creator<SummaryDetailsWithCurrent> {
            override fun createFromParcel(parcel: Parcel) = SummaryDetailsWithCurrent(
                parcel.readParcelable(SummaryDetailsWithCurrent::class.java.classLoader),
                parcel.readParcelable(SummaryDetailsWithCurrent::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<SummaryDetailsWithCurrent?> = arrayOfNulls(size)
        }
    }
}
