/*
 * Base for the location-list use cases. Each subclass supplies its list through getLocations,
 * while the sort order and the selected-id query are shared here.
 */
package com.tortevo.mobile.locations.usecase

import android.location.Location
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.comparator.AbstractCompanyComparator
import com.tortevo.mobile.core.model.comparator.AddressAlphabeticalComparator
import com.tortevo.mobile.core.model.comparator.FavoritesComparator
import com.tortevo.mobile.core.model.comparator.LocationComparator
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.locations.Flow

abstract class BaseLocationsUseCase {

    abstract fun getLocations(observer: UseCaseObserver<List<Company>>)

    /**
     * Builds a chain of comparators: address-alphabetical at the core, wrapped in
     * LocationComparator when a location is known, then wrapped in FavoritesComparator for
     * LOCATIONS_FOR_FIND_CLASS_LIST; with a location and that flow, the result is
     * FavoritesComparator(LocationComparator(AddressAlphabeticalComparator)).
     */
    fun getLocationsComparator(flow: Flow, location: Location?): Comparator<Company> {
        var comparator: AbstractCompanyComparator = AddressAlphabeticalComparator()
        if (location != null) {
            comparator = LocationComparator(comparator, location)
        }
        return if (flow == Flow.LOCATIONS_FOR_FIND_CLASS_LIST) FavoritesComparator(comparator) else comparator
    }

    /**
     * Only a subclass for the find-class filter overrides this; any other use case throws
     * IllegalStateException.
     */
    @Throws(IllegalStateException::class)
    open fun getSelectedLocationIdList(): List<String> =
        throw IllegalStateException("Designed only for ${Flow.LOCATIONS_FOR_FIND_CLASS_FILTER}")
}
