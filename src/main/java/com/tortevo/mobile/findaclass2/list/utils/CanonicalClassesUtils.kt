/*
 * Helpers over lists of CanonicalClass for the list screen, plus the analytics parameters that
 * describe a FilterSettings.
 */
package com.tortevo.mobile.findaclass2.list.utils

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.InstructorFilterCategory
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/**
 * Records counts rather than ids for activities and instructors; for example, two chosen
 * activities give Activities = 2. The two boolean filters are recorded as flags, and the location
 * filter by its name.
 */
fun addFilterParams(event: AnalyticsEvent, settings: FilterSettings) {
    event.addParam("Location", settings.locationFilter.name)
        .addParam("Activities", settings.activityFilter.size)
        .addParam("Instructors", settings.instructorFilter.size)
        .addParam("Booked", settings.isBookedSessionsFilter)
        .addParam("Live", settings.isLiveSessionsFilter)
}

/** The instructors who teach any of the classes. */
fun List<CanonicalClass>.getAvailableInstructor(): List<InstructorFilterCategory> =
    mapNotNull { c -> c.instructorId?.let { InstructorFilterCategory(it, c.instructorName.orEmpty()) } }.distinctBy { it.id }

/**
 * Both bounds are inclusive, so a class starting exactly at end is kept.
 */
fun List<CanonicalClass>.getClassesInRange(start: Long, end: Long): List<CanonicalClass> =
    filter { it.groupXClass.brief.startDateTime in start..end }

/**
 * Ignores order: [a, b] equals [b, a]. Because only sizes and sets are compared, [a, a, b] and [a,
 * b, b] also count as equal.
 */
fun List<CanonicalClass>.isClassesEqualTo(other: List<CanonicalClass>): Boolean =
    size == other.size && toSet() == other.toSet()

/**
 * Changes the list in place, using the same inclusive bounds as getClassesInRange, so the classes
 * it removes are exactly the ones that function keeps.
 */
fun MutableList<CanonicalClass>.removeClassesInRange(start: Long, end: Long) {
    removeAll { it.groupXClass.brief.startDateTime in start..end }
}

/** [addFilterParams] on the event itself. */
@JvmName("addFilterParamsTo")
fun AnalyticsEvent.addFilterParams(settings: FilterSettings) = addFilterParams(this, settings)
