package com.tortevo.mobile.advanced_workouts.history.utils

import com.tortevo.mobile.advanced_workouts.history.list.model.PeriodType
import java.util.Calendar

/** The first millisecond of the week (the calendar's first day of week) or month that holds the calendar's time. */
fun getStartOfPeriodMillis(calendar: Calendar, periodType: PeriodType): Long = (calendar.clone() as Calendar).run {
    when (periodType) {
        PeriodType.WEEKLY -> set(Calendar.DAY_OF_WEEK, firstDayOfWeek).also { if (timeInMillis > calendar.timeInMillis) add(Calendar.WEEK_OF_YEAR, -1) }
        PeriodType.MONTHLY -> set(Calendar.DAY_OF_MONTH, 1)
    }
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

/** The last millisecond of the week or month that holds the calendar's time. */
fun getEndOfPeriodMillis(calendar: Calendar, periodType: PeriodType): Long = (calendar.clone() as Calendar).run {
    timeInMillis = getStartOfPeriodMillis(calendar, periodType)
    add(if (periodType == PeriodType.WEEKLY) Calendar.WEEK_OF_YEAR else Calendar.MONTH, 1)
    timeInMillis - 1
}
