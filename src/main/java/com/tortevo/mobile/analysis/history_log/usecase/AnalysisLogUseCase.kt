/*
 * Loads strength, cardio and metabolic history logs for a date range and passes each result list
 * to the caller's observer. Each load method starts a coroutine on the injected scope through
 * runWithCoroutine and returns it wrapped in a CoroutineSubscription. Inside that coroutine, the
 * API request runs through networkInfoUseCase.runAsyncAwait with a CacheStrategy key, and the
 * returned list goes to observer.onData.
 */
package com.tortevo.mobile.analysis.history_log.usecase

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

/**
 * There is one instance per screen scope, so every load launched here runs in the same injected
 * coroutineScope.
 */
@ScreenScope
class AnalysisLogUseCase @Inject constructor(
    private val api: AnalysisApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAnalysisLogUseCase {

    override fun loadHistoryMuscleLog(
        observer: UseCaseObserver<List<StrengthMeasurements>>,
        startDate: String,
        endDate: String,
        exerciseId: String
    ): Subscription {
        // The cache key joins the prefix, exerciseId, startDate and endDate with no separator. For
        // example, exerciseId "7", startDate "s" and endDate "e" give
        // "muscles_history_log_key_7se".
        return CoroutineSubscription(runWithCoroutine(coroutineScope, observer, block = {
            observer.onData(
                networkInfoUseCase.runAsyncAwait(CacheStrategy("${MUSCLES_HISTORY_LOG_KEY}${exerciseId}${startDate}${endDate}")) {
                    // If the coroutine is no longer active when the request returns, throwing
                    // CancellationException stops the list from reaching observer.onData.
                    api.getMusclesHistoryLog(startDate, endDate, exerciseId).apply { if (!isActive) throw CancellationException() }
                })
        }))
    }

    override fun loadHistoryCardioLog(
        observer: UseCaseObserver<List<AnalysisLogMeasurement>>,
        startDate: String,
        endDate: String,
        cardioType: CardioType
    ): Subscription {
        // The key uses cardioType.name rather than the API code chosen below, so two enum values
        // that map to the same code are still cached under separate keys.
        return CoroutineSubscription(runWithCoroutine(coroutineScope, observer, block = {
            observer.onData(
                networkInfoUseCase.runAsyncAwait(CacheStrategy("${CARDIO_HISTORY_LOG_KEY}${cardioType.name}${startDate}${endDate}")) {
                    // Any CardioType other than RESTING_HEART_RATE or VO2MAX is requested as
                    // BLOOD_PRESSURE.
                    api.getCardioHistoryLog(startDate, endDate, when (cardioType) {
                        CardioType.RESTING_HEART_RATE -> RESTING_HEART_RATE
                        CardioType.VO2MAX -> VO2MAX
                        else -> BLOOD_PRESSURE
                    }).apply { if (!isActive) throw CancellationException() }
                })
        }))
    }

    override fun loadHistoryMetabolicLog(
        observer: UseCaseObserver<List<AnalysisLogMeasurement>>,
        startDate: String,
        endDate: String,
        metabolicType: MetabolicType
    ): Subscription {
        // As with cardio, the key carries metabolicType.name, so each enum value gets its own key.
        return CoroutineSubscription(runWithCoroutine(coroutineScope, observer, block = {
            observer.onData(
                networkInfoUseCase.runAsyncAwait(CacheStrategy("${METABOLIC_HISTORY_LOG_KEY}${metabolicType.name}${startDate}${endDate}")) {
                    // WAIST_HIP_RATIO is sent as CIRCUMFERENCE, and any MetabolicType not listed
                    // falls through to WEIGHT_KG.
                    api.getMetabolicHistoryLog(startDate, endDate, when (metabolicType) {
                        MetabolicType.BMI -> BMI
                        MetabolicType.BODY_FAT -> BODY_FAT_PERCENTS
                        MetabolicType.WAIST_HIP_RATIO -> CIRCUMFERENCE
                        else -> WEIGHT_KG
                    }).apply { if (!isActive) throw CancellationException() }
                })
        }))

    }

    /**
     * The three *_KEY values start the cache keys, and the other constants are the type codes sent
     * to the API.
     */
    companion object {
        private const val MUSCLES_HISTORY_LOG_KEY = "muscles_history_log_key_"
        private const val CARDIO_HISTORY_LOG_KEY = "cardio_history_log_key_"
        private const val METABOLIC_HISTORY_LOG_KEY = "metabolic_history_log_key_"
        private const val RESTING_HEART_RATE = "RESTING_HEART_RATE"
        private const val VO2MAX = "VO2MAX"
        private const val BLOOD_PRESSURE = "BLOOD_PRESSURE"
        private const val WEIGHT_KG = "WEIGHT_KG"
        private const val BODY_FAT_PERCENTS = "BODY_FAT_PERCENTS"
        private const val CIRCUMFERENCE = "CIRCUMFERENCE"
        private const val BMI = "BMI"
    }
}
