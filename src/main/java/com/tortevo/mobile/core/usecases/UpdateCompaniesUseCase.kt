/*
 * Runs the company refresh in the background on the injected coroutine scope. Each call first
 * waits on the shared job name. Then, in a coroutine registered under that name, it hands
 * UpdateCompaniesTask to the network use case with a one-hour cache strategy.
 */
package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.UpdateCompaniesTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class UpdateCompaniesUseCase @Inject constructor(
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    private val appProvider: Provider<TortevoApplication>
) {
    fun runAsync(updateGeoForAllCompanies: Boolean = true): Deferred<Job> = runAsync(coroutineScope) {
        waitForRunningCoroutine(JOB_NAME_UPDATE_COMPANIES)

        runWithCoroutine(this, jobName = JOB_NAME_UPDATE_COMPANIES) {
            networkInfoUseCase.runAsyncAwait(
                CacheStrategy(
                    CACHE_KEY_UPDATE_COMPANIES,
                    TimeUnit.HOURS.toMillis(1)
                )
            ) {
                // The application is taken from the Provider only when the task runs, not when the
                // use case is built.
                UpdateCompaniesTask(updateGeoForAllCompanies).execute(appProvider.get())
            }
        }
    }

    companion object {
        private const val CACHE_KEY_UPDATE_COMPANIES = "update_companies"
        private const val JOB_NAME_UPDATE_COMPANIES = "update_companies_job"
    }
}
