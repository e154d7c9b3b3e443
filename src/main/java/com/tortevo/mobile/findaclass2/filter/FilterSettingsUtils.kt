/*
 * Builds the filter settings the filter screen starts from, either from the stored preference or
 * from scratch, and applies the single location view feature to both. When the feature is on, the
 * location filter is pinned to HOME and the location filter control is disabled. A null feature
 * counts as off.
 */
package com.tortevo.mobile.findaclass2.filter

import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory

// In single location view the filter is forced to the home club and the company selection is cleared.
fun IPreference<FilterSettings>.getOrDefault(feature: IFindAClass2Feature?): FilterSettings {
    val isSingleLocationViewFeature = feature?.isSingleLocationView == true
    // When nothing is stored yet, an all-default FilterSettings is used before the overrides
    // apply.
    val filterSettings = get() ?: FilterSettings()
    return filterSettings.copy(
        locationFilter = when {
            isSingleLocationViewFeature -> LocationFilterCategory.HOME
            else -> filterSettings.locationFilter
        },
        companyIds = when {
            isSingleLocationViewFeature -> emptyList()
            else -> filterSettings.companyIds
        },
        locationFilterEnabled = !isSingleLocationViewFeature
    )
}

fun getDefaultFilterSettings(feature: IFindAClass2Feature?): FilterSettings {
    val isSingleLocationViewFeature = feature?.isSingleLocationView == true
    return FilterSettings(
        locationFilter = when {
            isSingleLocationViewFeature -> LocationFilterCategory.HOME
            else -> FilterSettings.DEFAULT_LOCATION_FILTER
        },
        locationFilterEnabled = !isSingleLocationViewFeature
    )
}
