package com.tortevo.mobile.findaclass2.list.usecases

import com.tortevo.mobile.findaclass2.list.model.DateInterval
import java.util.Calendar
import java.util.Date

/** The days the list's date strip offers: [days] days from the day of [calendar]. */
fun getDatePagerIntervals(calendar: Calendar, days: Int = 56): List<DateInterval> {
    val day = calendar.clone() as Calendar
    day.set(Calendar.HOUR_OF_DAY, 0)
    day.set(Calendar.MINUTE, 0)
    day.set(Calendar.SECOND, 0)
    day.set(Calendar.MILLISECOND, 0)
    return (0 until days).map {
        val start = day.time
        day.add(Calendar.DAY_OF_MONTH, 1)
        DateInterval(start, Date(day.timeInMillis - 1))
    }
}
