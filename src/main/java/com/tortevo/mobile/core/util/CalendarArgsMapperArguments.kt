/*
 * Holds the start and end times, text fields and time zone for one calendar event.
 */
package com.tortevo.mobile.core.util

data class CalendarArgsMapperArguments(
    val eventStartTime: Long,
    val eventEndTime: Long,
    val eventTitle: String?,
    val eventLocation: String?,
    val eventDescription: String?,
    val timeZoneID: String?
)
