/*
 * Carries one check-in report record read by Jackson: an id, its reporting interval as a
 * ReportPeriod, the next report date as a raw string, and an email.
 */
package com.tortevo.mobile.checkin_history.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod

data class CheckInReport(
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("reportingInterval") val reportingInterval: ReportPeriod,
        @JsonProperty("nextReportDate") val nextReportDate: String,
        @JsonProperty("email") val email: String
)
