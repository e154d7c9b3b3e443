package com.tortevo.mobile.preventioncourses.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Where the member stands in a course just joined: units completed and each unit's progress. */
data class UserProgress(
    @param:JsonProperty("numberOfCompletedUnits") val numberOfCompletedUnits: Int = 0,
    @param:JsonProperty("unitProgresses") val unitProgresses: List<UnitProgress> = emptyList()
)
