/*
 * Fetches the latest values for a list of metric types within one age category. The request runs
 * in the injected coroutine scope through runWithCoroutine, which also receives the observer. The
 * API call goes through networkInfoUseCase.runAsyncAwait.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.usecase

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MeasurementDetailsUseCase @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val api: AnalysisApi,
        private val networkInfoUseCase: INetworkInfoUseCase
) : IMeasurementDetailsUseCase {

    override fun getLatestMetricValue(ageType: AgeType, metricTypes: List<String>,
                                      observer: UseCaseObserver<List<MetricValue>>) {
        coroutineScope.runWithCoroutine(observer) {
            val metricValues = networkInfoUseCase.runAsyncAwait {
                // urlPart picks the age category for the request.
                api.getCategoryLatestMetricValues(ageType.urlPart, metricTypes)
            }
            // onData is the only observer callback called here, and only after the API call
            // returns.
            observer.onData(metricValues)
        }
    }
}
