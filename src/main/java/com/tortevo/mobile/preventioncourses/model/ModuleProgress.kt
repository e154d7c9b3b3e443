/*
 * Holds one module's progress, read from JSON through Jackson and passed between Android
 * components as a Parcelable. writeToParcel writes the id and then the status name, and Creator
 * reads them back in that same order.
 */
package com.tortevo.mobile.preventioncourses.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ModuleProgress(
    @JsonProperty("moduleId") val moduleId: String,
    @JsonProperty("status") var status: ProgressStatus
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleProgress> = Creator()
    }

    class Creator : Parcelable.Creator<ModuleProgress> {

        override fun createFromParcel(parcel: Parcel): ModuleProgress {
            // The status travels by enum name, so valueOf throws on a name that ProgressStatus
            // lacks.
            return ModuleProgress(parcel.readString()!!, ProgressStatus.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ModuleProgress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleId)
        parcel.writeString(status.name)
    }
}
