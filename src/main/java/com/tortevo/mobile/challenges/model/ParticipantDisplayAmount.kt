/*
 * Holds one labelled amount shown for a participant: a trait name, an icon URI and a preformatted
 * value. Each of the three strings defaults to empty when JSON omits it. The parcel stores them in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.tortevo.mobile.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ParticipantDisplayAmount(
    @JsonProperty("traitName") val traitName: String = "",
    @JsonProperty("iconUri") val iconUri: String = "",
    @JsonProperty("value") val value: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(traitName)
        parcel.writeString(iconUri)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantDisplayAmount> = object : Parcelable.Creator<ParticipantDisplayAmount> {
            override fun createFromParcel(parcel: Parcel): ParticipantDisplayAmount {
                // The !! cannot fail on parcels from writeToParcel, because all three fields are
                // non-null. The arguments are evaluated left to right, which matches the write
                // order.
                return ParticipantDisplayAmount(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParticipantDisplayAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
