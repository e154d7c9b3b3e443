/*
 * Supplies every stored company to the find-class filter screen and exposes the company ids
 * already selected in its arguments. Loading starts a company refresh, waits for it inside an
 * async block, reads all companies from the DAO and passes them to the observer.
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
import com.tortevo.mobile.locations.FindClassFilterArgs
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LocationsForFindClassFiltersUseCase @Inject constructor(private val coroutineScope: CoroutineScope,
                                          private val args: FindClassFilterArgs?,
                                          private val companiesDao: CompaniesDao,
                                          private val updateCompaniesUseCase: UpdateCompaniesUseCase) :
    BaseLocationsUseCase() {

    companion object {
        private const val EMPTY_ARGS_MSG = "Find Class Filter args must not be null"
    }

    override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        runWithCoroutine(coroutineScope, observer) {
            // Null args stop loading with IllegalStateException before the refresh starts, even
            // though the list itself never reads args.
            checkNotNull(args) { EMPTY_ARGS_MSG }
            val companiesUpdateHandle = updateCompaniesUseCase.runAsync()
            val locations = runAsyncAwait {
                // Waiting for the refresh before getAll keeps the list from returning company rows
                // from before the refresh.
                companiesUpdateHandle.await()
                companiesDao.getAll()
            }
            observer.onData(locations)
        }
    }

    override fun getSelectedLocationIdList(): List<String> {
        // The qualified reference reads the property, not the local being declared; null args
        // throw IllegalStateException with the same message used in getLocations.
        val args = this@LocationsForFindClassFiltersUseCase.args ?: error(EMPTY_ARGS_MSG)
        return args.selectedCompaniesIdList
    }
}
