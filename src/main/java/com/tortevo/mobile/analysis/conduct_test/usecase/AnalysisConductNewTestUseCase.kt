/*
 * Runs the strength test's three backend calls for the screen presenter. Each method follows one
 * pattern: runWithCoroutine, given the observer, starts work in the injected screen coroutine
 * scope; runAsyncAwait, given the network info use case, runs the api call; and the returned value
 * goes to observer.onData. None of the methods catch errors themselves, leaving failures to those
 * two helpers.
 */
package com.tortevo.mobile.analysis.conduct_test.usecase

import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The strength test's server calls, off the main thread. */
@ScreenScope
class AnalysisConductNewTestUseCase @Inject constructor(
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAnalysisConductNewTestUseCase {

    /**
     * Fetches the attributes that exercises from the list lack.
     */
    override fun exerciseByCode(code: String, observer: UseCaseObserver<AnalysisExercise>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) { api.getExerciseByCode(code) })
        }
    }

    /**
     * Calculates only; the same DTO can later be passed to submitTestResults.
     */
    override fun calculateTestResults(test: AnalysisSubmitNewTestDTO, observer: UseCaseObserver<AnalysisTestResultsDTO>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) { api.calculateStrengthTestResults(test) })
        }
    }

    override fun submitTestResults(test: AnalysisSubmitNewTestDTO, observer: UseCaseObserver<String>) {
        // onData receives the createdAt string the api returns.
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) { api.submitTestResults(test) })
        }
    }
}
