/*
 * Cardio area details from the server: cardio age and four vital values, each optional, plus an
 * optional quote. Parceling is written by hand: the five IProgressValue fields go through
 * writeParcelable, then the quote follows an int flag, 1 when present and 0 when absent.
 * createFromParcel must read in exactly the same order, or fields land in the wrong slots.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CardioDetails(
    @JsonProperty("cardioAge") val cardioAge: IProgressValue?,
    @JsonProperty("restingHeartRate") val restingHeartRate: IProgressValue? = null,
    @JsonProperty("vo2Max") val vo2Max: IProgressValue? = null,
    @JsonProperty("systolicPressure") val systolicPressure: IProgressValue? = null,
    @JsonProperty("diastolicPressure") val diastolicPressure: IProgressValue? = null,
    @JsonProperty("quote") val quote: Quote? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cardioAge, flags)
        parcel.writeParcelable(restingHeartRate, flags)
        parcel.writeParcelable(vo2Max, flags)
        parcel.writeParcelable(systolicPressure, flags)
        parcel.writeParcelable(diastolicPressure, flags)
        // Quote is not written with writeParcelable, so the flag tells the reader whether Quote's
        // own fields follow.
        if (quote != null) {
            parcel.writeInt(1)
            quote.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardioDetails> = object : Parcelable.Creator<CardioDetails> {
            // Each readParcelable uses this class's loader to rebuild the IProgressValue
            // implementations; the order matches writeToParcel.
            override fun createFromParcel(parcel: Parcel) = CardioDetails(
                parcel.readParcelable(CardioDetails::class.java.classLoader),
                parcel.readParcelable(CardioDetails::class.java.classLoader),
                parcel.readParcelable(CardioDetails::class.java.classLoader),
                parcel.readParcelable(CardioDetails::class.java.classLoader),
                parcel.readParcelable(CardioDetails::class.java.classLoader),
                if (parcel.readInt() != 0) Quote.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<CardioDetails?> = arrayOfNulls(size)
        }
    }
}
