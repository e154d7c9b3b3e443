package com.tortevo.mobile.preventioncourses.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prevention course as the server lists it: its texts, how many units it has and how long it takes, and, for a
 * course the member joined, how many units the member completed (null when not joined).
 */
data class Course(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("longDescription") val longDescription: String = "",
    @param:JsonProperty("numberOfUnits") val numberOfUnits: Int = 0,
    @param:JsonProperty("durationMinutes") val durationMinutes: Int = 0,
    @param:JsonProperty("equipment") val equipment: DynamicField? = null,
    @param:JsonProperty("rules") val rules: DynamicField? = null,
    @param:JsonProperty("contraindications") val contraindications: DynamicField? = null,
    @param:JsonProperty("additionalInfo") val additionalInfo: DynamicField? = null,
    @param:JsonProperty("numberOfCompletedUnits") var numberOfCompletedUnits: Int? = null
)
