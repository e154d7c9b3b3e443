package com.tortevo.mobile.core.extensions

import java.util.Calendar

/**
 * Moves the calendar to the start (00:00:00.000) of its day, in its time zone, and gives that moment in millis.
 */
val Calendar.startOfDayMillis: Long
    get() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        return timeInMillis
    }
