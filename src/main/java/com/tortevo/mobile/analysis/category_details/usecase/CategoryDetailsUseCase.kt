/*
 * Fetches the latest metric values for one age category and hands them to an observer.
 * getLatestMetricValues starts work in the injected coroutine scope through runWithCoroutine,
 * which receives the observer. Inside that, runAsyncAwait runs the API request under a
 * CacheStrategy whose key is built per age type. The result then goes to observer.onData.
 */
package com.tortevo.mobile.analysis.category_details.usecase

import com.tortevo.mobile.analysis.client.AnalysisApi
import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class CategoryDetailsUseCase @Inject constructor(
        private val coroutineScope: CoroutineScope,
        val api: AnalysisApi,
        val networkInfoUseCase: INetworkInfoUseCase
) : ICategoryDetailsUseCase {

    companion object {
        private const val CACHE_KEY_PART_CATEGORY_LATEST_METRIC_VALUES = "category_latest_metric_values"

        /**
         * The key is the enum constant name prefixed to the fixed part, so FLEX_AGE gives
         * "FLEX_AGE_category_latest_metric_values" and each age type keeps a separate cache entry.
         */
        fun getCategoryLatestMetricValuesCacheKey(ageType: AgeType) =
                "${ageType.name}_$CACHE_KEY_PART_CATEGORY_LATEST_METRIC_VALUES"
    }

    override fun getLatestMetricValues(ageType: AgeType, observer: UseCaseObserver<List<MetricValue>>, isForced: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            // isForced is passed straight through as the strategy's forceUpdate flag, and
            // networkInfoUseCase is handed along with it.
            val latestMetricValues = runAsyncAwait(
                    networkInfoUseCase,
                    CacheStrategy(
                            key = getCategoryLatestMetricValuesCacheKey(ageType),
                            forceUpdate = isForced
                    )
            ) {
                api.getCategoryLatestMetricValues(
                        ageCategory = ageType.urlPart,
                        metricTypes = when (ageType) {
                            AgeType.FLEX_AGE -> FlexType.values().map { it.name }
                            AgeType.METABOLIC_AGE -> MetabolicType2.values().map { it.name }
                            else -> throw IllegalArgumentException("Not supported age type: ${ageType.name}")
                        }
                )
            }

            return@runWithCoroutine observer.onData(latestMetricValues)
        }
    }
}
