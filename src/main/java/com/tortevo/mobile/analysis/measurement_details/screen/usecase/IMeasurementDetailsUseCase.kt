/*
 * Declares one query: the latest metric values for an age category and a list of metric type
 * names. The values come back as a list of MetricValue through the given UseCaseObserver, not as a
 * return value.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.usecase

import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope

interface IMeasurementDetailsUseCase {
    fun getLatestMetricValue(ageType: AgeType, metricTypes: List<String>, observer: UseCaseObserver<List<MetricValue>>)
}
