package com.tortevo.mobile.groupx.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * A class of a club's timetable as the server describes it (brief, details, the member's booking) and as the
 * classes table keeps it, one row per class and club. The club is not in the server's answer: the client sets it.
 */
@Parcelize
@Entity(tableName = "classes", primaryKeys = ["id", "club_uuid"])
data class GroupXClass(
    @JsonIgnore
    var isAddedToCalendar: Boolean = false,
    @param:JsonProperty("timezone")
    val timezone: String? = null,
    @JsonIgnore
    @ColumnInfo(name = "club_uuid")
    var clubUuid: String = "",
    @Embedded
    @param:JsonProperty("brief")
    val brief: BriefInfo,
    @Embedded
    @param:JsonProperty("details")
    val details: ClassDetails? = null,
    @Embedded
    @param:JsonProperty("attendeeDetails")
    val attendeeDetails: AttendeeDetails? = null
) : Parcelable {

    val id: String
        get() = brief.id
}
