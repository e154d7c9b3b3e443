package com.tortevo.mobile.checkin_history.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/** The body of a check-in report request: the period (local ISO date-times), where to send it and whether it recurs. */
data class CheckInReportRequestDto(
    @JsonProperty("startDate") val startDate: String,
    @JsonProperty("endDate") val endDate: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("recurringEnabled") val recurringEnabled: Boolean,
    @JsonProperty("reportingInterval") val reportingInterval: String
)
