package com.tortevo.mobile.core.model.features

/**
 * The "findAClass2" feature (Find a Class 2.0): a single location view lists only the home club's classes and
 * offers no location choice; a hidden location needs no location permission.
 */
interface IFindAClass2Feature : Feature {
    val isSingleLocationView: Boolean
    val isLocationHidden: Boolean
}
