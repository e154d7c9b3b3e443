package com.tortevo.mobile.analysis.measurement_history.usecase

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.client.dto.MetricLogValue
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.metricTypes
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import `j$`.time.LocalDate
import `j$`.time.ZonedDateTime
import `j$`.time.format.DateTimeFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MeasurementHistoryUseCase @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val networkInfoUseCase: INetworkInfoUseCase,
        private val api: AnalysisApi,
        private val systemUtils: ISystemUtils,
        private val userCredentialsProvider: Provider<UserCredentials>) : IMeasurementHistoryUseCase {

    companion object {
        const val CACHE_KEY_PART_MEASUREMENT_LOG = "_measurement_log_"
    }

    override fun getMeasurementHistory(
            measurementData: MeasurementData,
            startDate: LocalDate,
            endDate: LocalDate,
            observer: UseCaseObserver<List<MeasurementLog>>) {

        coroutineScope.runWithCoroutine(observer) {
            val metricTypes = measurementData.metricTypes
            val startDateFormatted = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val endDateFormatted = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE)

            val cacheKey = "${metricTypes.joinToString(separator = "_")}" +
                    "${CACHE_KEY_PART_MEASUREMENT_LOG}${startDate}_${endDate}"

            val measurements: List<MeasurementLog> = runAsyncAwait(networkInfoUseCase, CacheStrategy(cacheKey)) {
                val timeZone = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id

                api.getMeasurementLog(
                        ageType = measurementData.ageType.urlPart,
                        types = metricTypes,
                        timeZone = timeZone,
                        startDate = startDateFormatted,
                        endDate = endDateFormatted
                ).map {
                    it.copy(
                            metrics = it.metrics
                                    .sortedWith(Comparator<MetricLogValue> { firstMetric, secondMetric ->
                                        metricTypes.indexOf(firstMetric.type) - metricTypes.indexOf(secondMetric.type)
                                    })
                    )
                }.sortedByDescending { ZonedDateTime.parse(it.createdAt) }
            }

            observer.onData(measurements)
        }
    }
}
