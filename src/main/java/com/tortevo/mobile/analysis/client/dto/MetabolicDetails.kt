/*
 * Holds a metabolic-age value, three more optional progress values and an optional Quote, read
 * from JSON and passed as a Parcelable. The progress values go through writeParcelable, but the
 * Quote is written inline behind an int presence flag, so createFromParcel must read in the same
 * order.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class MetabolicDetails(
    @JsonProperty("metabolicAge") val metabolicAge: IProgressValue?,
    @JsonProperty("bodyFat") val bodyFat: IProgressValue? = null,
    @JsonProperty("bmi") val bodyMassIndex: IProgressValue? = null,
    @JsonProperty("waistToHipRatio") val waistToHipRatio: IProgressValue? = null,
    @JsonProperty("quote") val quote: Quote? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(metabolicAge, flags)
        parcel.writeParcelable(bodyFat, flags)
        parcel.writeParcelable(bodyMassIndex, flags)
        parcel.writeParcelable(waistToHipRatio, flags)
        // A flag of 1 means the Quote's fields follow and 0 means nothing follows. The reader
        // checks for a non-zero flag before it builds a Quote.
        if (quote != null) {
            parcel.writeInt(1)
            // An inline write carries no class-name header, so the reader has to call
            // Quote.CREATOR directly instead of readParcelable.
            quote.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MetabolicDetails> {
        override fun createFromParcel(parcel: Parcel) = MetabolicDetails(
            parcel.readParcelable<IProgressValue>(MetabolicDetails::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(MetabolicDetails::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(MetabolicDetails::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(MetabolicDetails::class.java.classLoader),
            if (parcel.readInt() != 0) Quote.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<MetabolicDetails?> = arrayOfNulls(size)
    }

}
