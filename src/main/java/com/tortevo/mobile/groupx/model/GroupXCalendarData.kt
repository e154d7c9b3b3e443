/*
 * Links a group class id to a calendar id and an event id. It can be stored through StoredModel
 * under the class id and passed between components as a Parcelable. The constants hold string keys
 * for the three values.
 */
package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.core.model.StoredModel

data class GroupXCalendarData(
    val groupXClassId: String = "",
    val calendarId: Long = 0,
    val eventId: Long = 0
) : Parcelable, StoredModel<String> {

    /**
     * Uses the class id as the storage key. With the default, that key is an empty string.
     */
    override fun getId(): String? {
        return groupXClassId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupXClassId)
        dest.writeLong(calendarId)
        dest.writeLong(eventId)
    }

    class Creator : Parcelable.Creator<GroupXCalendarData> {
        /**
         * Reads the string and then the two longs, in the same order writeToParcel writes them.
         * The !! throws if a null id was written.
         */
        override fun createFromParcel(source: Parcel): GroupXCalendarData {
            return GroupXCalendarData(
                source.readString()!!, source.readLong(), source.readLong())
        }

        override fun newArray(size: Int): Array<GroupXCalendarData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val GROUPX_CLASS_ID = "id"

        const val CALENDAR_ID = "calendar_id"

        const val CALENDAR_EVENT_ID = "calendar_event_id"

        @JvmField
        val CREATOR: Parcelable.Creator<GroupXCalendarData> = Creator()
    }
}
