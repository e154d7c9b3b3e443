package com.tortevo.mobile.advanced_workouts.history.utils

import com.tortevo.mobile.advanced_workouts.history.list.model.PeriodType
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.checkin_history.utils.getStartOfPeriodMillis
import java.util.Calendar

/** The first millisecond of the week (the calendar's first day of week) or month that holds the calendar's time. */
fun getStartOfPeriodMillis(calendar: Calendar, periodType: PeriodType): Long =
    (calendar.clone() as Calendar).getStartOfPeriodMillis(CheckInHistoryPeriodType.valueOf(periodType.name))

/** The last millisecond of the week or month that holds the calendar's time. */
fun getEndOfPeriodMillis(calendar: Calendar, periodType: PeriodType): Long =
    (calendar.clone() as Calendar).getEndOfPeriodMillis(CheckInHistoryPeriodType.valueOf(periodType.name))
