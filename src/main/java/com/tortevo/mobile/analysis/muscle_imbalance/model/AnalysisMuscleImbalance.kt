package com.tortevo.mobile.analysis.muscle_imbalance.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The balance between two opposing muscle groups of a body region.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisMuscleImbalance(
    @JsonProperty("bodyRegion") val bodyRegion: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("state") val state: String,
    @JsonProperty("ratio") val ratio: Float
)
