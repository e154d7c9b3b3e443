/*
 * Loads the companies where one reward can be used and passes them to the observer. A company
 * refresh starts first. A cached block then waits for that refresh, asks the rewards API for
 * location ids and turns those ids into companies through the local DAO.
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

@ScreenScope
class AvailableLocationsForRewardUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                                         private val networkInfoUseCase: INetworkInfoUseCase,
                                         private val rewardsApi: RewardsApi,
                                         private val rewardId: String?,
                                         private val companiesDao: CompaniesDao,
                                         private val updateCompaniesUseCase: UpdateCompaniesUseCase) :
    BaseLocationsUseCase() {

    companion object {
        /**
         * The reward id is filled into the key, so each reward gets its own cache entry; for
         * example, rewardId "42" gives "reward_42_available_locations_cache_key".
         */
        private const val CACHE_BASE_KEY = "reward_%s_available_locations_cache_key"
    }

    override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        runWithCoroutine(coroutineScope, observer) {
            // A null rewardId throws IllegalStateException here, before any refresh or network
            // call starts.
            checkNotNull(rewardId) { "Reward id must not be null" }
            // The refresh starts outside the cached block, so it has already begun when the block
            // runs.
            val companiesUpdateHandle = updateCompaniesUseCase.runAsync()
            // Cached per reward
            val locations = runAsyncAwait(
                networkInfoUseCase,
                CacheStrategy(String.format(CACHE_BASE_KEY, rewardId))
            ) {
                // Waiting for the refresh before the id lookup means getCompaniesByIds reads
                // company rows that have already been refreshed.
                companiesUpdateHandle.await()
                val availableLocationIds = rewardsApi.getAvailableLocations(rewardId)
                companiesDao.getCompaniesByIds(availableLocationIds)
            }
            observer.onData(locations)
        }
    }
}
