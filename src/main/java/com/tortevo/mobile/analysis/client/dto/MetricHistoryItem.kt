/*
 * One Jackson-mapped history point: a date string and numeric value.
 */
package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class MetricHistoryItem(
        @JsonProperty("date") val date: String,
        @JsonProperty("value") val value: Double
)
