/*
 * The assistant's message attached to results, with a nullable id and text, parceled by hand.
 * writeToParcel writes id then text and createFromParcel reads them back in that order;
 * CardioDetails and TotalDetails call these directly behind their own presence flag.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The assistant's message about a result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Quote(
    @JsonProperty("id") val id: String?,
    @JsonProperty("text") val text: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = object : Parcelable.Creator<Quote> {
            override fun createFromParcel(parcel: Parcel) = Quote(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
        }
    }
}
