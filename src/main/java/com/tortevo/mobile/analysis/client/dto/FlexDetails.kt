/*
 * Wraps one optional flexibility-age progress value, read from the JSON key flexibilityAge and
 * passed between Android components as a Parcelable.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class FlexDetails(
    @JsonProperty("flexibilityAge") val flexAge: IProgressValue?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(flexAge, flags)
    }

    companion object CREATOR : Parcelable.Creator<FlexDetails> {
        /**
         * A flexAge written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = FlexDetails(
            parcel.readParcelable<IProgressValue>(FlexDetails::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FlexDetails?> = arrayOfNulls(size)
    }

}
