package com.tortevo.mobile.checkin_history.tab_content

import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType

/** What a history tab shows: the length of its periods. */
data class CheckInHistoryFragmentArgs(val periodType: CheckInHistoryPeriodType)
