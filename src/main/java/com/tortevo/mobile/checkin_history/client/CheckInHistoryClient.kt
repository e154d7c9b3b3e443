package com.tortevo.mobile.checkin_history.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_CHECK_IN_HISTORY = "/np/exercisers/%s/check-ins/history"
private const val PATH_LATEST_CHECK_IN = "/np/exercisers/%s/latest-check-in"
private const val PATH_CHECK_IN_REPORT_REQUEST = "/np/exercisers/%s/check-ins/report"
private const val PATH_RECURRING_REPORTS = "/np/exercisers/%s/check-ins/recurring-reports"
private const val PATH_RECURRING_REPORT = "/np/exercisers/%s/check-ins/recurring-reports/%s"
private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"

class CheckInHistoryClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : CheckInHistoryApi {

    private val uuid: String
        get() = credentialsProvider.get().uuid

    private fun call() = Call(httpClient).acceptJson().credentials(credentialsProvider.get())

    override fun getCheckInHistory(startDate: String, endDate: String): List<CheckIn> =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_CHECK_IN_HISTORY, uuid))
            .param(PARAM_START_DATE, startDate)
            .param(PARAM_END_DATE, endDate)
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<CheckIn>>() {}) }

    override fun getFirstCheckIn(): CheckIn =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_LATEST_CHECK_IN, uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, CheckIn::class.java) }

    override fun requestReport(request: CheckInReportRequestDto) {
        call()
            .url(MobileApiUrl.withPathParameters(PATH_CHECK_IN_REPORT_REQUEST, uuid))
            .jsonBody(objectMapper.writeValueAsString(request))
            .executePost()
            .verify()
    }

    override fun getRecurringReports(): List<CheckInReport> =
        call()
            .url(MobileApiUrl.withPathParameters(PATH_RECURRING_REPORTS, uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<CheckInReport>>() {}) }

    override fun deleteReport(uuid: String) {
        call()
            .url(MobileApiUrl.withPathParameters(PATH_RECURRING_REPORT, this.uuid, uuid))
            .executeDelete()
            .verify()
    }
}
