/*
 * Every class call takes an observer and params and returns a Subscription. The calls form a grid
 * of four location kinds (favourite, home club, nearby, custom) by three load modes, twelve in
 * all. getAllCompanies sits outside that grid, and the two location flags are plain properties.
 * Results come back only through the observer, never as a return value.
 */
package com.tortevo.mobile.findaclass2.list.usecases

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult

/**
 * The classes of a window for the chosen locations (home club, favourite, nearby or custom clubs): from the
 * database and then from the server ("Classes"), only from the database ("Cached") or only after loading ("Fresh").
 */
interface IFindAClass2ListUseCase {
    /**
     * Each call returns a Subscription tied to its request rather than the classes; the
     * CanonicalClassesLoadResult arrives at the observer.
     */
    fun getFavoriteLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getFavoriteLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getFavoriteLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    /**
     * The home club is not passed in, so the implementation must determine it itself.
     */
    fun getHomeClubClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getHomeClubCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getHomeClubClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    /**
     * No position is passed for nearby classes either; whatever location the implementation needs
     * is not a parameter here.
     */
    fun getNearbyLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getNearbyLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getNearbyLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    /**
     * Only the custom variants take their clubs as an argument, locationIds, which comes between
     * the observer and params.
     */
    fun getCustomLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, locationIds: List<String>, params: CanonicalClassQueryParams): Subscription
    fun getCustomLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, locationIds: List<String>, params: CanonicalClassQueryParams): Subscription
    fun getCustomLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, locationIds: List<String>, params: CanonicalClassQueryParams): Subscription
    /**
     * Takes no window or params and reports a plain List of Company rather than a load result.
     */
    fun getAllCompanies(observer: UseCaseObserver<List<Company>>): Subscription
    /**
     * Read directly, with no observer, unlike every call above.
     */
    val isLocationEnabled: Boolean
    val isLocationPermissionGranted: Boolean
}
