/*
 * Ids of a filter's chosen activities and instructors, in order. The JVM names keep the functions
 * from clashing with the properties' getters.
 */
package com.tortevo.mobile.findaclass2.filter.model

val FilterSettings.activityIds: List<String>
    get() = activityFilter.map { it.id }

val FilterSettings.instructorIds: List<String>
    get() = instructorFilter.map { it.id }

@JvmName("activityIdsOf")
fun FilterSettings.getActivityIds(): List<String> = activityIds

@JvmName("instructorIdsOf")
fun FilterSettings.getInstructorIds(): List<String> = instructorIds
