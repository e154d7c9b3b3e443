/*
 * A name and value pair that travels in a Parcel and maps to JSON through Jackson. Both fields are
 * nullable.
 */
package com.tortevo.mobile.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A named value a challenge carries besides its fixed fields (e.g. "eligibleTypesList").
 */
data class ChallengeDynamicFields(
    @JsonProperty("fieldName") val fieldName: String?,
    @JsonProperty("value") val value: String?
) : Parcelable {

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel's read order, which is fieldName first and
        // then value.
        dest.writeString(fieldName)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeDynamicFields> = object : Parcelable.Creator<ChallengeDynamicFields> {
            override fun createFromParcel(source: Parcel): ChallengeDynamicFields =
                ChallengeDynamicFields(source.readString(), source.readString())

            override fun newArray(size: Int): Array<ChallengeDynamicFields?> = arrayOfNulls(size)
        }
    }
}
