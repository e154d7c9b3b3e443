/*
 * Holds the user's filter choices as an immutable data class, with each field mapped to a JSON key
 * of the same name through Jackson. Every field has a default, so FilterSettings() gives the
 * starting state: all sessions shown, location FAVORITE, and no activity, instructor or company
 * limits.
 */
package com.tortevo.mobile.findaclass2.filter.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FilterSettings(
        @JsonProperty("locationFilter") val locationFilter: LocationFilterCategory = DEFAULT_LOCATION_FILTER,
        @JsonProperty("activityFilter") val activityFilter: List<ActivityFilterCategory> = emptyList(),
        @JsonProperty("instructorFilter") val instructorFilter: List<InstructorFilterCategory> = emptyList(),
        @JsonProperty("isInstructorFilterHidden") val isInstructorFilterHidden: Boolean = false,
        @JsonProperty("isAllSessionsFilter") val isAllSessionsFilter: Boolean = true,
        @JsonProperty("isBookedSessionsFilter") val isBookedSessionsFilter: Boolean = false,
        @JsonProperty("isLiveSessionsFilter") val isLiveSessionsFilter: Boolean = false,
        @JsonProperty("companyIds") val companyIds: List<String> = emptyList(),
        @JsonProperty("myClassesFilterEnabled") val myClassesFilterEnabled: Boolean = false,
        @JsonProperty("locationFilterEnabled") val locationFilterEnabled: Boolean = true
) {

    companion object {

        /**
         * Named default reused by the locationFilter parameter.
         */
        val DEFAULT_LOCATION_FILTER = LocationFilterCategory.FAVORITE
    }
}
