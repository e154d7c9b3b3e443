package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the member may do with one class now (columns available_options_* of the classes table); null when the
 * server does not say.
 */
data class AvailableOptions(
    @param:JsonProperty("addToClass") val addToClass: Boolean?,
    @param:JsonProperty("removeFromClass") val removeFromClass: Boolean?,
    @param:JsonProperty("addToWaitlist") val addToWaitlist: Boolean?,
    @param:JsonProperty("removeFromWaitlist") val removeFromWaitlist: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(addToClass)
        dest.writeValue(removeFromClass)
        dest.writeValue(addToWaitlist)
        dest.writeValue(removeFromWaitlist)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableOptions> = object : Parcelable.Creator<AvailableOptions> {
            override fun createFromParcel(source: Parcel): AvailableOptions {
                val loader = Boolean::class.java.classLoader
                return AvailableOptions(source.readValue(loader) as Boolean?, source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Boolean?, source.readValue(loader) as Boolean?)
            }

            override fun newArray(size: Int): Array<AvailableOptions?> = arrayOfNulls(size)
        }
    }
}
