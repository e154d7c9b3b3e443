package com.tortevo.mobile.preventioncourses.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.databind.JsonNode

/** A module of a unit (a theory page or a quiz) as the courses database keeps it. */
@Entity(tableName = "modules")
data class Module(
    @PrimaryKey val id: String,
    val unitId: String,
    val name: String,
    val description: String?,
    val type: Type,
    val durationMins: Int,
    val previewImageUrl: String?,
    val backgroundImageUrl: String?,
    val details: JsonNode?
) {
    enum class Type {
        THEORY,
        QUIZ
    }
}
