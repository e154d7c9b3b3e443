/*
 * Packs the filter time window and the optional allowed options into a Parcel so they can be
 * handed to the filter screen. writeToParcel and createFromParcel must keep the same order: two
 * longs, then a presence int, then the options only when that int is nonzero.
 */
package com.tortevo.mobile.findaclass2.filter

import android.os.Parcel
import android.os.Parcelable

import com.tortevo.mobile.groupx.model.AllowedOptions

data class ClassesFilterActivityArgs(
    val startFilterTime: Long,
    val endFilterTime: Long,
    val allowedOptions: AllowedOptions?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ClassesFilterActivityArgs> {
        override fun createFromParcel(parcel: Parcel): ClassesFilterActivityArgs {
            return ClassesFilterActivityArgs(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    AllowedOptions.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ClassesFilterActivityArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(startFilterTime)
            writeLong(endFilterTime)

            // A 1 or 0 marker goes before the options so the reader knows whether to parse them;
            // when the options are null, only the 0 is written.
            if (allowedOptions != null) {
                writeInt(1)
                allowedOptions.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
