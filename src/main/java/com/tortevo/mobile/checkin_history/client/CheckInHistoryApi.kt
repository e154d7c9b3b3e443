/*
 * Each call returns its result directly rather than through a callback. The calls cover check-ins
 * between two date strings, the first check-in, creating a report, listing recurring reports and
 * deleting one by uuid.
 */
package com.tortevo.mobile.checkin_history.client

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn

/** The signed-in user's check-ins and check-in reports on the backend. */
interface CheckInHistoryApi {
    fun getCheckInHistory(startDate: String, endDate: String): List<CheckIn>
    fun getFirstCheckIn(): CheckIn
    fun requestReport(request: CheckInReportRequestDto)
    fun getRecurringReports(): List<CheckInReport>
    fun deleteReport(uuid: String)
}
