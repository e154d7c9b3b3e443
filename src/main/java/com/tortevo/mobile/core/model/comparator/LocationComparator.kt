package com.tortevo.mobile.core.model.comparator

import android.location.Location
import com.tortevo.mobile.core.model.Company

/**
 * Nearest clubs first; clubs at the same distance (or without coordinates) go by [next].
 */
class LocationComparator(next: AbstractCompanyComparator, private val location: Location) :
    AbstractCompanyComparator(next) {

    override fun compareOwn(first: Company, second: Company): Int =
        first.address.helper().getDistanceTo(location).compareTo(second.address.helper().getDistanceTo(location))
}
