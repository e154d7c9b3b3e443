/*
 * Server records of logged measurements: each entry has its time, time zone, source label and a
 * list of typed metric values, with unknown JSON fields ignored.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One logged cardio or body measurement; blood pressure carries two metrics (systolic, diastolic).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisLogMeasurement(
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("timezone") val timezone: String,
    @JsonProperty("sourceLabel") val sourceLabel: String,
    @JsonProperty("metrics") val metrics: List<AnalysisMetric>
)

/**
 * One metric of an entry; type names which metric the Float value holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisMetric(
    @JsonProperty("type") val type: String,
    @JsonProperty("value") val value: Float
)
