package com.tortevo.mobile.checkin_history.utils

import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import java.util.Calendar

/**
 * Moves [calendar] to the first millisecond of the week, month or year that holds its time (the week starts on the
 * calendar's first day of week) and returns that time.
 */
@JvmName("startOfPeriodMillis")
fun getStartOfPeriodMillis(calendar: Calendar, periodType: CheckInHistoryPeriodType): Long {
    when (periodType) {
        CheckInHistoryPeriodType.WEEKLY -> {
            val back = (calendar[Calendar.DAY_OF_WEEK] - calendar.firstDayOfWeek + 7) % 7
            calendar.add(Calendar.DAY_OF_MONTH, -back)
        }
        CheckInHistoryPeriodType.MONTHLY -> calendar[Calendar.DAY_OF_MONTH] = 1
        CheckInHistoryPeriodType.YEARLY -> calendar[Calendar.DAY_OF_YEAR] = 1
    }
    return calendar.getStartOfDayMillis()
}

/** Moves [calendar] to the last millisecond of the week, month or year that holds its time and returns that time. */
@JvmName("endOfPeriodMillis")
fun getEndOfPeriodMillis(calendar: Calendar, periodType: CheckInHistoryPeriodType): Long {
    getStartOfPeriodMillis(calendar, periodType)
    when (periodType) {
        CheckInHistoryPeriodType.WEEKLY -> calendar.add(Calendar.DAY_OF_MONTH, 7)
        CheckInHistoryPeriodType.MONTHLY -> calendar.add(Calendar.MONTH, 1)
        CheckInHistoryPeriodType.YEARLY -> calendar.add(Calendar.YEAR, 1)
    }
    calendar.timeInMillis = calendar.timeInMillis - 1
    return calendar.timeInMillis
}

fun Calendar.getStartOfPeriodMillis(periodType: CheckInHistoryPeriodType): Long = getStartOfPeriodMillis(this, periodType)

fun Calendar.getEndOfPeriodMillis(periodType: CheckInHistoryPeriodType): Long = getEndOfPeriodMillis(this, periodType)

private fun Calendar.getStartOfDayMillis(): Long {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return timeInMillis
}
