/*
 * Finds the locations where one earn rule can be used and sends them to an observer. A companies
 * refresh starts first. Then, in a cached async block, the rewards API returns location UUIDs,
 * which are matched against stored companies. The resulting list is passed to the observer.
 */
package com.tortevo.mobile.locations.usecase

import javax.inject.Inject
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.UpdateCompaniesUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import kotlinx.coroutines.CoroutineScope

/**
 * Loads locations supported for specific [earnRuleId].
 */
@ScreenScope
class AvailableLocationsForEarnRuleUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                                           private val networkInfoUseCase: INetworkInfoUseCase,
                                           private val rewardsApi: RewardsApi,
                                           private val earnRuleId: String?,
                                           private val companiesDao: CompaniesDao,
                                           private val updateCompaniesUseCase: UpdateCompaniesUseCase)
                                           : BaseLocationsUseCase() {

    public override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        runWithCoroutine(coroutineScope, observer) {
            // The check runs inside the coroutine, not in the constructor, so a null id fails only
            // when locations are requested. It also smart-casts earnRuleId to non-null for the
            // calls below.
            checkNotNull(earnRuleId) { "Earn rule id must not be null" }

            val updateCompaniesDeferred = updateCompaniesUseCase.runAsync()
            // The key includes the earn rule id, so each rule gets its own cache entry instead of
            // sharing one.
            val cacheStrategy = CacheStrategy(CACHE_BASE_KEY.format(earnRuleId))
            val locations = runAsyncAwait(networkInfoUseCase, cacheStrategy) {
                // Companies must be up to date before matching them with the earn rule locations
                updateCompaniesDeferred.await()
                // The API returns only UUIDs, not full location data.
                val locationUuids = rewardsApi.getAvailableLocations(earnRuleId)
                // The UUIDs are turned into Company objects from local storage, so the result
                // depends on what has been stored.
                companiesDao.getCompaniesByUuids(locationUuids)
            }

            observer.onData(locations)
        }
    }

    companion object {
        /**
         * The %s is filled with the earn rule id. For example, id 42 gives
         * earn_rule_42_available_locations_cache_key.
         */
        private const val CACHE_BASE_KEY = "earn_rule_%s_available_locations_cache_key"
    }
}
