/*
 * Holds six optional progress values that Jackson reads from the JSON keys named in the
 * annotations, and lets the set pass between Android components as a Parcelable. writeToParcel and
 * createFromParcel both walk the six fields in constructor order, so adding or reordering a field
 * means changing both the same way.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentAttributeSet(
    @JsonProperty("strength") val strengthCurrent: IProgressValue?,
    @JsonProperty("totalBioAge") val totalBioAgeCurrent: IProgressValue?,
    @JsonProperty("muscleBioAge") val muscleBioAgeCurrent: IProgressValue?,
    @JsonProperty("metabolicBioAge") val metabolicBioAgeCurrent: IProgressValue?,
    @JsonProperty("cardioBioAge") val cardioBioAgeCurrent: IProgressValue?,
    @JsonProperty("flexibilityBioAge") val flexBioAgeCurrent: IProgressValue?,
) : Parcelable {

    /**
     * No file descriptors are carried, so the flags mask is zero.
     */
    override fun describeContents(): Int = 0

    /**
     * A null field survives the round trip because writeParcelable records a null marker, and
     * readParcelable turns that marker back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(strengthCurrent, flags)
        parcel.writeParcelable(totalBioAgeCurrent, flags)
        parcel.writeParcelable(muscleBioAgeCurrent, flags)
        parcel.writeParcelable(metabolicBioAgeCurrent, flags)
        parcel.writeParcelable(cardioBioAgeCurrent, flags)
        parcel.writeParcelable(flexBioAgeCurrent, flags)
    }

    companion object CREATOR : Parcelable.Creator<CurrentAttributeSet> {
        /**
         * Reads go by position: the first value becomes strengthCurrent and the sixth becomes
         * flexBioAgeCurrent, matching the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentAttributeSet(
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader),
            parcel.readParcelable<IProgressValue>(CurrentAttributeSet::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CurrentAttributeSet?> = arrayOfNulls(size)
    }
}
