package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** The activity a class is of, e.g. yoga (columns activity_id, activity_description of the classes table). */
data class ClassActivity(
    @param:JsonProperty("id") val id: String?,
    @param:JsonProperty("description") val description: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassActivity> = object : Parcelable.Creator<ClassActivity> {
            override fun createFromParcel(source: Parcel) = ClassActivity(source.readString(), source.readString())

            override fun newArray(size: Int): Array<ClassActivity?> = arrayOfNulls(size)
        }
    }
}
