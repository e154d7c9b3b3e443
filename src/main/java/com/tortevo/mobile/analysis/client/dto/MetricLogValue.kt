/*
 * Jackson-mapped logged metric reading; the JSON key valueInterpretation binds to the
 * interpretation property.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MetricLogValue(
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: Double,
        @JsonProperty("valueInterpretation") val interpretation: ValueInterpretation
)
