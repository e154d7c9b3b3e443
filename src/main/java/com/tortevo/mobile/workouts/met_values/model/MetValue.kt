/*
 * Describes a MET value linked to a category id and an optional mph interval, which Jackson builds
 * from JSON and Android components pass to each other as a Parcelable. An int flag is written
 * before the nullable interval, so the reader knows whether interval fields come before the final
 * double. The write and read sides must keep the same order.
 */
package com.tortevo.mobile.workouts.met_values.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.workouts.categories.model.MphInterval

@SuppressLint("ParcelCreator")
data class MetValue(
        @param:JsonProperty("id") val id: Int,
        @param:JsonProperty("categoryId") val categoryId: Int,
        @param:JsonProperty("mphInterval") val mphInterval: MphInterval?,
        @param:JsonProperty("metValue") val metValue: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(categoryId)
        // For example, id 5, category 2, no interval and MET 3.5 are written as 5, 2, 0, 3.5. With
        // an interval present, a 1 comes first and the interval's own fields follow it.
        if (mphInterval != null) {
            parcel.writeInt(1)
            mphInterval.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(metValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetValue> = object : Parcelable.Creator<MetValue> {

            override fun createFromParcel(parcel: Parcel): MetValue {
                // Kotlin evaluates the arguments left to right. The flag and any interval fields
                // are therefore read before readDouble, which matches the order of the write.
                return MetValue(parcel.readInt(), parcel.readInt(),
                        if (parcel.readInt() != 0) MphInterval.CREATOR.createFromParcel(parcel) else null, parcel.readDouble())
            }

            override fun newArray(size: Int): kotlin.Array<MetValue?> {
                return arrayOfNulls<MetValue>(size)
            }
        }
    }
}
