/*
 * Holds one class kept on the device so the user can leave feedback on it, and converts it between
 * three forms: a Parcel for passing between Android components, ContentValues for writing a
 * database row, and a Cursor row for reading it back. writeToParcel and Creator must handle the
 * same fields in the same order. toContentValues and fromCursor share the column-name constants in
 * the companion object. The id is null until setId assigns it.
 */
package com.tortevo.mobile.rate_club_visit.model

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.core.model.StoredModel
import com.tortevo.mobile.core.util.CursorUtils

/**
 * Class stored locally so that the user can leave feedback on it
 */
data class ClassForFeedback(

        private var id: Int? = null,

        var classId: String? = "",

        val clubId: String? = "",

        var userId: String? = "",

        var title: String? = "",

        var instructorName: String? = "",

        var startTime: Long = 0L,

        var isBooked: Boolean = false,

        var googleCalendarId: String? = null,

        var isRated: Boolean = false,

        val classSource: Int = 0

) : Parcelable, StoredModel<Int> {

    /**
     * The id is a private var so Kotlin generates no public getId accessor that would clash with
     * this override of StoredModel.
     */
    override fun getId(): Int? = id

    fun setId(id: Int) {
        this.id = id
    }

    /**
     * Data-class copy is shallow, but every field is a primitive or an immutable String, so the
     * copy shares no mutable state with the original.
     */
    fun copyObj(): ClassForFeedback = copy()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 1 marks a present id, a lone 0 marks a missing one
        parcel.writeInt(id?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        // These fields follow the id in the exact order Creator reads them, and reordering either
        // side misreads every later value.
        parcel.writeString(classId)
        parcel.writeString(clubId)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeString(instructorName)
        parcel.writeLong(startTime)
        // Booleans travel as 1 or 0, and Creator treats any nonzero int as true.
        parcel.writeInt(if (isBooked) 1 else 0)
        parcel.writeString(googleCalendarId)
        parcel.writeInt(if (isRated) 1 else 0)
        parcel.writeInt(classSource)
    }

    fun toContentValues() = ContentValues().apply {
        // A null id is put as a null value under the _id column.
        put(ID, id)
        put(CLASS_ID, classId)
        put(CLUB_ID, clubId)
        put(USER_ID, userId)
        put(CLASS_NAME, title)
        put(INSTRUCTOR_NAME, instructorName)
        put(START_TIME, startTime)
        put(IS_BOOKED, isBooked)
        put(GOOGLE_CALENDAR_ID, googleCalendarId)
        put(IS_RATED, isRated)
        put(CLASS_SOURCE, classSource)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ClassForFeedback> {
        /**
         * Reads the presence flag first and then reads the id only when that flag is nonzero,
         * mirroring writeToParcel: 1 followed by 42 gives id 42, and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = ClassForFeedback(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                classId = parcel.readString(),
                clubId = parcel.readString(),
                userId = parcel.readString(),
                title = parcel.readString(),
                instructorName = parcel.readString(),
                startTime = parcel.readLong(),
                isBooked = parcel.readInt() != 0,
                googleCalendarId = parcel.readString(),
                isRated = parcel.readInt() != 0,
                classSource = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ClassForFeedback?> = arrayOfNulls(size)
    }

    companion object {
        const val ID = "_id"
        const val CLASS_ID = "class_id"
        const val CLUB_ID = "club_id"
        const val USER_ID = "user_id"
        const val CLASS_NAME = "class_name"
        const val INSTRUCTOR_NAME = "instructor_name"
        const val START_TIME = "start_time"
        const val IS_BOOKED = "is_booked"
        const val GOOGLE_CALENDAR_ID = "google_calendar_id"
        const val IS_RATED = "is_rated"
        const val CLASS_SOURCE = "class_source"

        @JvmField
        val CREATOR: Parcelable.Creator<ClassForFeedback> = Creator()

        /**
         * Arguments are positional in constructor order and use the same column constants that
         * toContentValues writes, so a saved row maps back onto the same fields.
         */
        fun fromCursor(c: Cursor) = ClassForFeedback(
                CursorUtils.getInt(c, ID, -1),
                CursorUtils.getString(c, CLASS_ID),
                CursorUtils.getString(c, CLUB_ID),
                CursorUtils.getString(c, USER_ID),
                CursorUtils.getString(c, CLASS_NAME),
                CursorUtils.getString(c, INSTRUCTOR_NAME),
                CursorUtils.getLong(c, START_TIME),
                CursorUtils.getBoolean(c, IS_BOOKED),
                CursorUtils.getString(c, GOOGLE_CALENDAR_ID),
                CursorUtils.getBoolean(c, IS_RATED),
                CursorUtils.getInt(c, CLASS_SOURCE)
        )
    }
}
