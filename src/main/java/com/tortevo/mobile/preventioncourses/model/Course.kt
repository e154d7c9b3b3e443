package com.tortevo.mobile.preventioncourses.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prevention course as the server lists it: its texts, how many units it has and how long it takes, and, for a
 * course the member joined, how many units the member completed (null when not joined).
 */
@Entity(tableName = "courses")
data class Course(
    @PrimaryKey
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("longDescription") val longDescription: String = "",
    @param:JsonProperty("numberOfUnits") val numberOfUnits: Int = 0,
    @param:JsonProperty("durationMinutes") val durationMinutes: Int = 0,
    @Embedded(prefix = "equipment_")
    @param:JsonProperty("equipment") val equipment: DynamicField? = null,
    @Embedded(prefix = "rules_")
    @param:JsonProperty("rules") val rules: DynamicField? = null,
    @Embedded(prefix = "contraindications_")
    @param:JsonProperty("contraindications") val contraindications: DynamicField? = null,
    @Embedded(prefix = "additionalInfo_")
    @param:JsonProperty("additionalInfo") val additionalInfo: DynamicField? = null,
    @param:JsonProperty("numberOfCompletedUnits") var numberOfCompletedUnits: Int? = null
)
