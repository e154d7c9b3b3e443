package com.tortevo.mobile.checkin_history.model

/** The length of the period the check-in history shows at a time. */
enum class CheckInHistoryPeriodType {
    WEEKLY,
    MONTHLY,
    YEARLY
}
