/*
 * A view that is told which kind of period it shows.
 */
package com.tortevo.mobile.checkin_history.tab_content.view

import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType

interface ICheckInHistoryView {
    fun setPeriodType(periodType: CheckInHistoryPeriodType)
}
