package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One strength measurement: the exercise, its body region and the strength value (kg) reached.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StrengthMeasurements(
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("timezone") val timezone: String,
    @JsonProperty("source") val source: String,
    @JsonProperty("sourceLabel") val sourceLabel: String,
    @JsonProperty("bodyRegion") val bodyRegion: String?,
    @JsonProperty("exercise") val exercise: AnalysisExercise,
    @JsonProperty("strength") val strength: IProgressValue
)
