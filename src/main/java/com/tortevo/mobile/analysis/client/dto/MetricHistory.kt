/*
 * Jackson-mapped record pairing a metric type with its dated history entries.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MetricHistory(
        @JsonProperty("type") val type: String,
        @JsonProperty("history") val history: List<MetricHistoryItem>
)
