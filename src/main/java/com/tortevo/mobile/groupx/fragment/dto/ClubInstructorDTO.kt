package com.tortevo.mobile.groupx.fragment.dto

import androidx.room.ColumnInfo

/** An instructor teaching a club's classes, with one of the classes they teach. */
data class ClubInstructorDTO(
    @ColumnInfo(name = "instructor_id") val instructorId: String?,
    @ColumnInfo(name = "instructor_full_name") val instructorFullName: String?,
    @ColumnInfo(name = "id") val classId: String?
)
