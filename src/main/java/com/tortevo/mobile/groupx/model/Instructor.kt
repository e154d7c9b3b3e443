package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** The instructor of a class (columns instructor_id, instructor_full_name of the classes table). */
data class Instructor(
    @param:JsonProperty("id") val id: String?,
    @param:JsonProperty("fullName") val fullName: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructor> = object : Parcelable.Creator<Instructor> {
            override fun createFromParcel(source: Parcel) = Instructor(source.readString(), source.readString())

            override fun newArray(size: Int): Array<Instructor?> = arrayOfNulls(size)
        }
    }
}
