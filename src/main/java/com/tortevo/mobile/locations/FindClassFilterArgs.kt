/*
 * Carries two lists of club ids through an intent extra, so LocationsActivity receives the filter
 * state as one Parcelable.
 */
package com.tortevo.mobile.locations

import android.os.Parcel
import android.os.Parcelable

/**
 * The clubs the classes filter offers and those already chosen, passed to the locations screen.
 */
data class FindClassFilterArgs(
    val availableCompaniesIdList: List<String>,
    val selectedCompaniesIdList: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lists are written in this order and read back in the same order in createFromParcel;
        // changing only one side would swap or corrupt them.
        parcel.writeStringList(availableCompaniesIdList)
        parcel.writeStringList(selectedCompaniesIdList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FindClassFilterArgs> {
        override fun createFromParcel(parcel: Parcel): FindClassFilterArgs = FindClassFilterArgs(
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int): Array<FindClassFilterArgs?> = arrayOfNulls(size)
    }
}
