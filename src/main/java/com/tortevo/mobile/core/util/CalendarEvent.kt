/*
 * Pairs an event's ID with the ID of the calendar that holds it.
 */
package com.tortevo.mobile.core.util

data class CalendarEvent(
    val eventId: Long,
    val calendarId: Long
)
