/*
 * Parcels a speed range by hand. writeToParcel writes from, then to. CREATOR reads the two doubles
 * back in that same order, and the two orders must match or the bounds swap.
 */
package com.tortevo.mobile.workouts.categories.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The speeds (mph) a MET value of a category holds for.
 */
@SuppressLint("ParcelCreator")
data class MphInterval(
        @param:JsonProperty("from") val from: Double,
        @param:JsonProperty("to") val to: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(from)
        parcel.writeDouble(to)
    }

    companion object {
        /**
         * Kotlin evaluates arguments left to right, so the first readDouble becomes from.
         */
        @JvmField val CREATOR: Parcelable.Creator<MphInterval> = object : Parcelable.Creator<MphInterval> {
            override fun createFromParcel(parcel: Parcel) = MphInterval(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<MphInterval?> = arrayOfNulls(size)
        }
    }
}
