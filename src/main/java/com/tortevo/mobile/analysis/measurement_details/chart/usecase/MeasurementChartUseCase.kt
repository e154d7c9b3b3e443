/*
 * Loads a measurement's metric history for a date range on a coroutine, through a cache keyed by
 * every request parameter, and passes the list to the observer. The metric types, ISO dates,
 * interval and time zone feed the API call, and all of them except the time zone also form the
 * cache key. The results are reordered to match the order of the requested types.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.usecase

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.metricTypes
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MeasurementChartUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val systemUtils: ISystemUtils,
    private val userCredentialsProvider: Provider<UserCredentials>
) : IMeasurementChartUseCase {

    override fun getMeasurementHistory(
        measurementData: MeasurementData,
        isYearly: Boolean,
        startDate: LocalDate,
        endDate: LocalDate,
        observer: UseCaseObserver<List<MetricHistory>>,
        isForced: Boolean
    ): Subscription {
        // The job launched here is wrapped at the end into the returned Subscription, and data
        // reaches the observer only from inside this block.
        val subscription = coroutineScope.runWithCoroutine<List<MetricHistory>>(observer) {
            val metricTypes = measurementData.metricTypes
            // Gives yyyy-MM-dd text, which is reused in both the cache key and the request so the
            // two always agree.
            val startDateText = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val endDateText = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            // The key joins the types, the fixed part, the period and both dates, so types A and
            // B, yearly, from S to E give A_B_measurement_chart_history_yearly_S_E. isForced is
            // passed into the strategy unchanged.
            val metricHistoryResponse = runAsyncAwait(
                networkInfoUseCase,
                cacheStrategy = CacheStrategy(
                    "${metricTypes.joinToString("_")}_${CACHE_KEY_PART_MEASUREMENT_CHART_HISTORY}_${
                        if (isYearly) "yearly" else "monthly"
                    }_${startDateText}_$endDateText",
                    forceUpdate = isForced
                )
            ) {
                // Keep the histories in the order of the requested metric types
                api.getCategoryMetricHistory(
                    categoryName = measurementData.ageType.urlPart,
                    metrics = metricTypes,
                    startDate = startDateText,
                    endDate = endDateText,
                    interval = if (isYearly) "ONE_ITEM_PER_MONTH" else "ONE_ITEM_PER_DAY",
                    tz = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id
                ).sortedBy { metricTypes.indexOf(it.type) }
            }
            // Runs only after the awaited result returns, so the observer gets histories already
            // sorted by requested type. Any type missing from the list has indexOf -1 and sorts
            // ahead of the matched ones.
            observer.onData(metricHistoryResponse)
        }
        // Adapts the coroutine handle so callers hold only the core Subscription type.
        return subscription
    }

    companion object {
        /**
         * Fixed middle segment of the cache key, which keeps these entries apart from other cached
         * keys built from the same metric types.
         */
        const val CACHE_KEY_PART_MEASUREMENT_CHART_HISTORY = "measurement_chart_history"
    }
}
