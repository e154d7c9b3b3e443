/*
 * Date helpers for MetricValue, exposed to Java as class MetricValueKt.
 */
@file:JvmName("MetricValueKt")

package com.tortevo.mobile.analysis.client.dto

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * createdAt must parse as an ISO zoned date-time, else this throws; shifting to zoneId first can
 * change the calendar day.
 */
fun MetricValue.getLocalDate(zoneId: ZoneId): LocalDate {
    return ZonedDateTime.parse(this.createdAt).withZoneSameInstant(zoneId).toLocalDate()
}

// Picks the value with the later local date; falls back to whichever one is present.
fun getNearestValue(first: MetricValue?, second: MetricValue?, zoneId: ZoneId): MetricValue? {
    val firstDate = first?.getLocalDate(zoneId)
    val secondDate = second?.getLocalDate(zoneId)

    if (firstDate != null && secondDate != null) {
        // Equal dates are not after each other, so ties return second.
        return if (firstDate.isAfter(secondDate)) {
            first
        } else {
            second
        }
    }

    if (firstDate != null) {
        return first
    }

    if (secondDate != null) {
        return second
    }

    return null
}
