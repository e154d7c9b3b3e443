/*
 * Delivers every stored location to an observer. A companies refresh is started first, the DAO
 * then loads locations with that still-pending refresh passed in, and the list is sent to the
 * observer, all inside the injected coroutine scope.
 */
package com.tortevo.mobile.locations.usecase

import javax.inject.Inject
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.UpdateCompaniesUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope

/**
 * Loads all available locations.
 */
@ScreenScope
class AllLocationsUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                          private val companiesDao: CompaniesDao,
                          private val updateCompaniesUseCase: UpdateCompaniesUseCase)
                          : BaseLocationsUseCase() {

    public override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        runWithCoroutine(coroutineScope, observer) {
            // The refresh is only started here, not awaited, so the load below can begin without
            // waiting for it.
            val updateCompaniesDeferred = updateCompaniesUseCase.runAsync()
            val locations = runAsyncAwait {
                companiesDao.loadLocations(update = updateCompaniesDeferred)
            }
            // Reached only after the DAO call has returned its result.
            observer.onData(locations)
        }
    }
}
