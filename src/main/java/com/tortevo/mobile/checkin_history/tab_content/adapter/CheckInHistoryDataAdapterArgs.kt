package com.tortevo.mobile.checkin_history.tab_content.adapter

import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType

/**
 * The check-ins of the shown period and of the one before it (newest first), the bounds of both periods, and whether
 * the user may move back or forward.
 */
data class CheckInHistoryDataAdapterArgs(
    val checkIns: List<CheckIn>,
    val periodType: CheckInHistoryPeriodType,
    val periodStart: Long,
    val periodEnd: Long,
    val previousPeriodStart: Long,
    val isPreviousPeriodAvailable: Boolean,
    val isNextPeriodAvailable: Boolean
)
