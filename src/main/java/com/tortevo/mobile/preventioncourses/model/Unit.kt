package com.tortevo.mobile.preventioncourses.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A unit of a course as the courses database keeps it. */
@Entity(tableName = "units")
data class Unit(
    @PrimaryKey val id: String,
    val courseId: String,
    val name: String,
    val description: String?,
    val durationMins: Int,
    val summaryPdfUrl: String?
)
