/*
 * Total bio age details with a nullable quote, parceled by hand like CardioDetails: the age
 * through writeParcelable, then a 1 or 0 flag, and the quote's fields only when the flag is 1.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class TotalDetails(
    @JsonProperty("totalBioAge") val totalBioAge: ProgressIntValue?,
    @JsonProperty("quote") val quote: Quote? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(totalBioAge, flags)
        if (quote != null) {
            parcel.writeInt(1)
            quote.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalDetails> = object : Parcelable.Creator<TotalDetails> {
            // Reads in write order; a flag of 0 leaves quote null.
            override fun createFromParcel(parcel: Parcel) = TotalDetails(
                parcel.readParcelable(TotalDetails::class.java.classLoader),
                if (parcel.readInt() != 0) Quote.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<TotalDetails?> = arrayOfNulls(size)
        }
    }
}
