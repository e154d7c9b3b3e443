/*
 * Gives the upcoming-classes widget a live list of classes and a way to refresh them.
 * subscribeClassesUpdates hands ClassesAccordingFiltersLiveData a builder that picks a classes DAO
 * query by location filter, covering one year from now. refreshClasses first updates the
 * companies, then starts one load task per selected club over a 14-day window, runs them
 * concurrently and reports the summed count. On first launch, a FAVORITE filter that yields no
 * classes falls back to NEARBY, and an empty NEARBY falls back to HOME. The filter that is used is
 * then saved to filtersPreference.
 */
package com.tortevo.mobile.findaclass2.widget.upcoming.usecase

import androidx.lifecycle.LiveData
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.switchMap
import com.tortevo.mobile.core.extensions.toLiveData
import com.tortevo.mobile.core.extensions.zip
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.IRxLocationUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.UpdateCompaniesUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.activityIds
import com.tortevo.mobile.findaclass2.filter.model.instructorIds
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.inject.scopes.ScreenScope
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Screen-scoped: the same coroutineScope runs the refresh and every per-club load, and
 * filtersPreference is read by both the live queries and the refresh but written only by the
 * refresh.
 */
@ScreenScope
class ClassesUpcomingWidgetUseCase @javax.inject.Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val userCredentials: UserCredentials?,
        private val systemUtils: ISystemUtils,
        private val networkInfoUseCase: INetworkInfoUseCase,
        private val classesDao: ClassesDao,
        private val companiesDao: CompaniesDao,
        private val filtersPreference: IPreference<FilterSettings>,
        private val feature: @JvmSuppressWildcards IFindAClass2Feature?,
        private val userLocationUseCase: IRxLocationUseCase,
        private val appProvider: Provider<TortevoApplication>,
        private val updateCompaniesUseCase: UpdateCompaniesUseCase
) : IClassesTabWidgetUseCase {

    override fun subscribeClassesUpdates(observer: UseCaseObserver<List<CanonicalClass>>): Subscription {
        // The builder gets the current FilterSettings as it and reads the clock on each call, so
        // every rebuilt query starts at the time it was built.
        val data = ClassesAccordingFiltersLiveData(feature, filtersPreference) {
            val startTime = systemUtils.currentTime()
            // One year ahead: for startTime 0, endTime is 31,536,000,000 ms.
            val endTime = startTime + TimeUnit.DAYS.toMillis(365)
            // The when has no else branch, so a new LocationFilterCategory value must get its own
            // branch here before this compiles.
            when (it.locationFilter) {
                LocationFilterCategory.NEARBY -> getClassesLiveDataForNearbyLocations(it, startTime, endTime)
                LocationFilterCategory.FAVORITE -> getClassesLiveDataForFavouriteLocations(it, startTime, endTime)
                LocationFilterCategory.HOME -> getClassesLiveDataForHomeLocation(it, startTime, endTime)
                LocationFilterCategory.CUSTOM -> getClassesLiveDataForCustomLocations(it, startTime, endTime)
            }
        }
        // The subscription links the LiveData to the observer, so classes reach the observer only
        // through this subscription.
        return LiveDataSubscription(data, observer)
    }

    /**
     * Queries the clubs chosen explicitly in the filter; startTime is passed both as the window
     * start and again as the argument after endTime.
     */
    private fun getClassesLiveDataForCustomLocations(filterSettings: FilterSettings,
                                                     startTime: Long,
                                                     endTime: Long): LiveData<List<CanonicalClass>> =
            classesDao.getForClubsLiveData(filterSettings.companyIds,
                    filterSettings.activityIds, filterSettings.instructorIds, startTime, endTime, startTime,
                    filterSettings.isAllSessionsFilter, filterSettings.isBookedSessionsFilter, filterSettings.isLiveSessionsFilter)

    /**
     * Uses a single-club list; when credentials or homeClubUuid are null, the list holds an empty
     * string in their place.
     */
    private fun getClassesLiveDataForHomeLocation(filterSettings: FilterSettings,
                                                  startTime: Long,
                                                  endTime: Long): LiveData<List<CanonicalClass>> =
            classesDao.getForClubsLiveData(listOf(userCredentials?.homeClubUuid ?: ""),
                    filterSettings.activityIds, filterSettings.instructorIds, startTime, endTime, startTime,
                    filterSettings.isAllSessionsFilter, filterSettings.isBookedSessionsFilter, filterSettings.isLiveSessionsFilter)

    /**
     * switchMap starts a new classes query each time the favorite companies emit and drops the
     * previous one, so adding or removing a favorite changes the results.
     */
    private fun getClassesLiveDataForFavouriteLocations(filterSettings: FilterSettings,
                                                        startTime: Long,
                                                        endTime: Long): LiveData<List<CanonicalClass>> =
            companiesDao.getFavoriteCompaniesLiveData().switchMap({ companies ->
                classesDao.getForClubsLiveData(companies.map { it.uuid }, filterSettings.activityIds,
                        filterSettings.instructorIds, startTime, endTime, startTime,
                        filterSettings.isAllSessionsFilter, filterSettings.isBookedSessionsFilter,
                        filterSettings.isLiveSessionsFilter)
            })

    private fun getClassesLiveDataForNearbyLocations(filterSettings: FilterSettings,
                                                     startTime: Long,
                                                     endTime: Long): LiveData<List<CanonicalClass>> {

        // With LATEST, only the newest location is kept when the consumer falls behind.
        val locationRx = userLocationUseCase.location
                .toFlowable(BackpressureStrategy.LATEST)

        // This conversion lets the location stream be zipped with the DAO's LiveData below.
        val locationLiveData = locationRx.toLiveData()

        // Ids of the clubs lying within the nearby radius of the current location
        return locationLiveData.zip(companiesDao.getAllLiveData(), { location, companies ->
            companies
                    .filter {
                        // Companies with no address or helper get -1 and fail the distance >= 0
                        // check. For example, a distance of 8500 is kept, 12000 is dropped, and a
                        // missing address is dropped.
                        val distance = it.address?.helper()?.getDistanceTo(location) ?: -1.0f
                        distance >= 0 && distance <= 10000
                    }
                    .map { it.uuid }
        }).switchMap({ companiesIds ->
            classesDao.getForClubsLiveData(companiesIds, filterSettings.activityIds,
                    filterSettings.instructorIds, startTime, endTime, startTime,
                    filterSettings.isAllSessionsFilter, filterSettings.isBookedSessionsFilter,
                    filterSettings.isLiveSessionsFilter)
        })
    }


    /**
     * Companies are updated and awaited before any class load, so the favorite and nearby club
     * lists read from companiesDao below reflect that update.
     */
    override fun refreshClasses(observer: UseCaseObserver<Int>) = coroutineScope.runWithCoroutine(observer) {
        // This must be read before getOrDefault, because getOrDefault gives a non-null default
        // even when nothing is stored.
        val isFirstLaunch = filtersPreference.get() == null
        val filter = filtersPreference.getOrDefault(feature)
        val startTime = systemUtils.currentTime()
        // Refresh window of 14 days, which is 1,209,600,000 ms after startTime.
        val endTime = startTime + TimeUnit.DAYS.toMillis(14)
        updateCompaniesUseCase.runAsync().await()
        val count = loadClassesAccordingSettings(filter, isFirstLaunch, startTime, endTime)
        observer.onData(count)
    }

    private suspend fun loadClassesAccordingSettings(filter: FilterSettings,
                                                     isFirstLaunch: Boolean,
                                                     startTime: Long,
                                                     endTime: Long): Int {
        // The FAVORITE and NEARBY branches can return early through recursion. In that case the
        // sum produced here is never used.
        val sum = when (filter.locationFilter) {
            LocationFilterCategory.FAVORITE -> {
                val clubs = runAsyncAwait { companiesDao.getFavoriteCompanies().map { company -> company.uuid } }
                // All per-club loads start before any is awaited, so they run concurrently. A null
                // result counts as zero: loads returning 3, null and 5 give 8.
                val asyncs = clubs.map { clubUuid -> loadClassesForClubAsync(clubUuid, startTime, endTime) }
                val sum = asyncs.map { it.await().orZero() }.sum()
                // On first launch without any classes, fall back to the next location filter
                if (sum == 0 && isFirstLaunch) {
                    val newFilterSettings = filter.copy(locationFilter = LocationFilterCategory.NEARBY)
                    // isFirstLaunch stays true through the recursion. The chain goes FAVORITE,
                    // then NEARBY, then HOME, and HOME never recurses, so there are at most two
                    // fallbacks. Only the filter that ends the chain is saved.
                    return loadClassesAccordingSettings(newFilterSettings, isFirstLaunch, startTime, endTime)
                } else
                    filtersPreference.set(filter)
                sum
            }

            LocationFilterCategory.NEARBY -> {
                val clubs = runAsyncAwait {
                    // The blocking read runs inside runAsyncAwait. It waits for the first
                    // location, and gives null if the stream completes without one.
                    val location = userLocationUseCase.location.blockingFirst(null)
                    companiesDao.getAll()
                            .map { it to (it.address?.helper()?.getDistanceTo(location) ?: -1.0f) }
                            .filter { it.second >= 0 && it.second <= 10000 }
                            .map { it.first.uuid }
                }
                // Same concurrent fan-out and zero-for-null sum as the favorites branch.
                val asyncs = clubs.map { clubUuid -> loadClassesForClubAsync(clubUuid, startTime, endTime) }
                val sum = asyncs.map { it.await().orZero() }.sum()
                // If this is not the first launch, an empty NEARBY result is kept and the filter
                // is saved as it is.
                if (sum == 0 && isFirstLaunch) {
                    val newFilterSettings = filter.copy(locationFilter = LocationFilterCategory.HOME)
                    return loadClassesAccordingSettings(newFilterSettings, isFirstLaunch, startTime, endTime)
                } else
                    filtersPreference.set(filter)
                sum
            }

            LocationFilterCategory.HOME -> {
                // Without a home club no load starts: result stays null, becomes 0 through orZero,
                // and the filter is still saved.
                val async = userCredentials?.homeClubUuid?.let { loadClassesForClubAsync(it, startTime, endTime) }
                val result = async?.await()
                filtersPreference.set(filter)
                result.orZero()
            }

            // Loads exactly the filter's companyIds. Unlike the other branches, this one never
            // writes filtersPreference.
            LocationFilterCategory.CUSTOM -> {
                val asyncs = filter.companyIds.map { clubUuid -> loadClassesForClubAsync(clubUuid, startTime, endTime) }
                asyncs.map { it.await().orZero() }.sum()
            }
        }
        return sum
    }

    /**
     * Each club gets its own CacheStrategy key made from its uuid. runAsync also receives
     * networkInfoUseCase, and the Deferred yields the task's data, which may be null.
     */
    private fun loadClassesForClubAsync(clubUuid: String, startTime: Long, endTime: Long): Deferred<Int?> =
            coroutineScope.runAsync(networkInfoUseCase, CacheStrategy("KEY_TASK_CLASSES_" + clubUuid)) {
                val task = LoadCanonicalClassesTask(clubUuid, startTime, endTime)
                // The task runs with the application instance, which the Provider fetches each
                // time a load runs.
                task.execute(appProvider.get())
                task.data
            }

}
