/*
 * Converts between dates and epoch milliseconds, taking the zone explicitly, or using the device
 * zone when converting back.
 */
package com.tortevo.mobile.core.extensions

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

fun LocalDate.toMillis(zoneId: ZoneId) = this.atStartOfDay(zoneId).toMillis()

fun ZonedDateTime.toMillis() = this.toInstant().toEpochMilli()

fun Long.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()) =
    Instant.ofEpochMilli(this).atZone(zoneId).toLocalDate()
