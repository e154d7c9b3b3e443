package com.tortevo.mobile.findaclass2.filter.model

/**
 * Which clubs' classes are listed: the home club, the favourite clubs, the clubs nearby (needs the location), or
 * the clubs the user picked (FilterSettings.companyIds).
 */
enum class LocationFilterCategory {
    HOME,
    FAVORITE,
    NEARBY,
    CUSTOM
}
