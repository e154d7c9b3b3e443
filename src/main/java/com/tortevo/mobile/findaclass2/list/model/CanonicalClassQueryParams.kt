/*
 * Holds class query options, defaulting to no activity or instructor filter, zero times and
 * all-classes mode only.
 */
package com.tortevo.mobile.findaclass2.list.model

data class CanonicalClassQueryParams (
    val activityIds: List<String> = emptyList(),
    val instructorIds: List<String> = emptyList(),
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val isAllClasses: Boolean = true,
    val isBookedClasses: Boolean = false,
    val isLiveClasses: Boolean = false
)
