/*
 * Contract for loading the history log over a date range, with one method per kind of measurement:
 * strength by exercise, cardio by cardio type, metabolic by metabolic type. Each reports its list
 * through the observer and returns a Subscription the caller keeps to stop listening.
 */
package com.tortevo.mobile.analysis.history_log.usecase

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

interface IAnalysisLogUseCase {
    /**
     * Strength entries come back as StrengthMeasurements, while the other two kinds share
     * AnalysisLogMeasurement.
     */
    fun loadHistoryMuscleLog( observer: UseCaseObserver<List<StrengthMeasurements>>, startDate: String, endDate: String, exerciseId: String ): Subscription
    fun loadHistoryCardioLog( observer: UseCaseObserver<List<AnalysisLogMeasurement>>, startDate: String, endDate: String, cardioType: CardioType ): Subscription
    fun loadHistoryMetabolicLog( observer: UseCaseObserver<List<AnalysisLogMeasurement>>, startDate: String, endDate: String, metabolicType: MetabolicType ): Subscription
}
