/*
 * Describes one group class as parsed from JSON by Jackson, including booking state, capacity
 * counts, timing, instructor, activity and options. The getters turn the raw capacity and booked
 * counts into spots left, or null when no positive capacity is set. It also implements Parcelable
 * by hand: writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order. Each nullable field is preceded by a 1 or 0 presence flag.
 */
package com.tortevo.mobile.groupx.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.extensions.orZero

data class BriefInfo(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("type") val type: String?,
    @param:JsonProperty("free") val isFree: Boolean = false,
    @param:JsonProperty("booked") var isBooked: Boolean = false,
    @param:JsonProperty("waitlisted") var isWaitlisted: Boolean = false,
    @param:JsonProperty("maxCapacity") val maxCapacity: Int?,
    @param:JsonProperty("totalBooked") val totalBooked: Int?,
    @param:JsonProperty("waitlistCapacity") val waitlistCapacity: Int?,
    @param:JsonProperty("waitlistBooked") val waitlistBooked: Int?,
    @param:JsonProperty("startDateTime") val startDateTime: Long = 0,
    @param:JsonProperty("endDateTime") val endDateTime: Long = 0,
    @param:JsonProperty("instructor") val instructor: Instructor?,
    @param:JsonProperty("activity") val classActivity: ClassActivity?,
    @param:JsonProperty("availableOptions") val availableOptions: AvailableOptions?,
    @param:JsonProperty("childCare") val childCare: Boolean = false,
    @param:JsonProperty("availableSpots") val availableSpots: List<String>?,
    @param:JsonProperty("liveStreamClass") val liveStreamClass: Boolean = false
) : Parcelable {

    /**
     * Only Jackson fills this, through the annotated property, since the setter is private. It is
     * not written to the parcel, so a copy rebuilt through CREATOR always has it null.
     */
    @Deprecated("It's used only for parsing my schedule. For other cases clubUuid property from GroupXClass model should be used instead")
    @JsonProperty("clubUuid")
    var clubUuid: String? = null
        private set

    /**
     * Null when maxCapacity is null or not positive. Otherwise it is capacity minus booked, with
     * orZero applied to each count. For example, 20 and 18 give 2. More bookings than capacity
     * give a negative number.
     */
    val spotsLeft: Int?
        get() {
            return if (maxCapacity.orZero() > 0) {
                maxCapacity.orZero() - totalBooked.orZero()
            } else {
                null
            }
        }

    /**
     * Same rule as spotsLeft, applied to the waitlist counts. For example, a capacity of 5 with 5
     * booked gives 0, while a null or zero capacity gives null.
     */
    val waitlistSpotsLeft: Int?
        get() {
            return if (waitlistCapacity.orZero() > 0) {
                waitlistCapacity.orZero() - waitlistBooked.orZero()
            } else {
                null
            }
        }

    override fun describeContents() = 0

    /**
     * The write order here is the contract with createFromParcel. Adding, removing or reordering a
     * field on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as != 0.
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isBooked) 1 else 0)
        dest.writeInt(if (isWaitlisted) 1 else 0)
        // Writes a presence flag, then the value only when it is non-null. The reader checks the
        // flag before deciding whether to read the int.
        if (maxCapacity != null) {
            dest.writeInt(1)
            dest.writeInt(maxCapacity)
        } else {
            dest.writeInt(0)
        }
        if (totalBooked != null) {
            dest.writeInt(1)
            dest.writeInt(totalBooked)
        } else {
            dest.writeInt(0)
        }
        if (waitlistCapacity != null) {
            dest.writeInt(1)
            dest.writeInt(waitlistCapacity)
        } else {
            dest.writeInt(0)
        }
        if (waitlistBooked != null) {
            dest.writeInt(1)
            dest.writeInt(waitlistBooked)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(startDateTime)
        dest.writeLong(endDateTime)
        if (instructor != null) {
            dest.writeInt(1)
            // Nested objects write their own fields inline after the flag, using their own CREATOR
            // on the way back in.
            instructor.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (classActivity != null) {
            dest.writeInt(1)
            classActivity.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (availableOptions != null) {
            dest.writeInt(1)
            availableOptions.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (childCare) 1 else 0)
        dest.writeStringList(availableSpots)
        dest.writeInt(if (liveStreamClass) 1 else 0)
    }

    class Creator : Parcelable.Creator<BriefInfo> {
        override fun createFromParcel(`in`: Parcel): BriefInfo {
            // Kotlin evaluates arguments left to right, so these reads follow the write order
            // exactly. The !! on id and name throws if a null string was written. The type
            // argument stays nullable.
            return BriefInfo(`in`.readString()!!, `in`.readString()!!, `in`.readString(),
                    `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readLong(),
                    `in`.readLong(),
                    if (`in`.readInt() != 0) Instructor.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) ClassActivity.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) AvailableOptions.CREATOR.createFromParcel(`in`) else null,
                    `in`.readInt() != 0,
                    `in`.createStringArrayList(),
                    `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BriefInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefInfo> = Creator()
    }

}
