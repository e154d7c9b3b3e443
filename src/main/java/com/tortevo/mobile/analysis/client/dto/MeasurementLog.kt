/*
 * Holds one logged measurement parsed from JSON: a raw string timestamp and source, plus its
 * metrics.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MeasurementLog(
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("source") val source: String,
    @JsonProperty("sourceLabel") val sourceLabel: String,
    @JsonProperty("metrics") val metrics: List<MetricLogValue>
) {

    /**
     * The match is exact and case-sensitive, so "Manual" gives false.
     */
    fun isMeasuredManually(): Boolean = source == "manual"
}
