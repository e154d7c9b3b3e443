/*
 * Gives the reports list adapter the reports it should show.
 */
package com.tortevo.mobile.checkin_history.report.list.adapter

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport

interface ICheckInReportsListAdapter {
    fun setDataToDisplay(data: List<CheckInReport>)
}
