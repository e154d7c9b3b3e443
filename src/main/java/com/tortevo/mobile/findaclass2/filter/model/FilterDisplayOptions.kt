/*
 * Holds the whole state of a class filter view as one immutable value: which sections show or are
 * expanded, which class, location, company, activity and instructor options are available or
 * selected, and a nearby radius.
 */
package com.tortevo.mobile.findaclass2.filter.model

import com.tortevo.mobile.core.model.Company

/**
 * By default only the all-classes filter is selected, the location section shows with HOME chosen,
 * the radius is 0 and every list is empty.
 */
data class FilterDisplayOptions(
    val shouldShowClassesSection: Boolean = false,
    val isClassesCategoryExpand: Boolean = false,
    val isAllClassesFilterSelected: Boolean = true,
    val isBookedClassesFilterSelected: Boolean = false,
    val isLiveClassesFilterSelected: Boolean = false,
    val selectedLocationFilter: LocationFilterCategory = LocationFilterCategory.HOME,
    val shouldShowLocationsSection: Boolean = true,
    val isLocationCategoryExpand: Boolean = false,
    val nearbyRadius: Int = 0,
    val selectedCompanies: List<Company> = emptyList(),
    val availableCompanies: List<Company> = emptyList(),
    val isActivityCategoryExpand: Boolean = false,
    val availableActivities: List<ActivityFilterCategory> = emptyList(),
    val selectedActivities: List<ActivityFilterCategory> = emptyList(),
    val shouldShowInstructorSection: Boolean = false,
    val isInstructorCategoryExpanded: Boolean = false,
    val availableInstructors: List<InstructorFilterCategory> = emptyList(),
    val selectedInstructors: List<InstructorFilterCategory> = emptyList()
) {
    /**
     * Rebuilt on every read, not cached, keeping the order and any duplicates of
     * selectedCompanies.
     */
    val selectedCompaniesIds: List<String> get() = selectedCompanies.map { it.uuid }

    val availableCompaniesIds: List<String> get() = availableCompanies.map { it.uuid }
}
