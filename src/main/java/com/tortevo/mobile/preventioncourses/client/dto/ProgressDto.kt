/*
 * Course progress payload mapped by Jackson: a count of completed units plus progress entries for
 * each unit.
 */
package com.tortevo.mobile.preventioncourses.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.preventioncourses.model.UnitProgress

data class ProgressDto(
    @JsonProperty("numberOfCompletedUnits") var numberOfCompletedUnits: Int,
    @JsonProperty("unitProgresses") var unitProgresses: List<UnitProgress>
)
