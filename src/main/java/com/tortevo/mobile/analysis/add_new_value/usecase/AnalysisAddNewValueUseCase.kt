/*
 * Submits a user-entered analysis measurement and then brings local state in line with it.
 * submitNewValue builds a request from the entered values and posts it through the API inside a
 * coroutine. On success it copies weight and height into the user profile, clears affected cache
 * groups, stores the server's returned timestamp in per-metric and per-age last-update
 * preferences, and hands the returned string to the observer. On any failure the same preferences
 * are reset to 0 and the observer gets the error. Both paths end in setLastUpdatedTimeForNewValue,
 * which also starts the bio age refresh worker.
 */
package com.tortevo.mobile.analysis.add_new_value.usecase

import javax.inject.Inject
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.category_details.usecase.CategoryDetailsUseCase
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.di.BioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.BloodPressureLastUpdateTime
import com.tortevo.mobile.analysis.di.BmiLastUpdateTime
import com.tortevo.mobile.analysis.di.BodyFatLastUpdateTime
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.RestingHeartRateLastUpdateTime
import com.tortevo.mobile.analysis.di.VO2MaxLastUpdateTime
import com.tortevo.mobile.analysis.di.WaistHipRatioLastUpdateTime
import com.tortevo.mobile.analysis.di.WeightLastUpdateTime
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.usecase.IStartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.core.extensions.tryParseFloat
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope

/**
 * Each annotated IPreference holds a last-update time in milliseconds for one metric or age score.
 * setLastUpdatedTimeForNewValue is the only place they are written, with either a parsed server
 * timestamp or 0.
 */
@ScreenScope
class AnalysisAddNewValueUseCase @Inject constructor(
        private val analysisApi: AnalysisApi,
        private val networkInfoUseCase: INetworkInfoUseCase,
        private val coroutineScope: CoroutineScope,
        private val measurementsUseCase: IMeasurementsUseCase,

        @BioAgeLastUpdateTime
        private val bioAgeLastUpdateTime: IPreference<Long>,

        @CardioAgeLastUpdateTime
        private val cardioAgeLastUpdateTime: IPreference<Long>,

        @MetabolicAgeLastUpdateTime
        private val metabolicAgeLastUpdateTime: IPreference<Long>,

        @VO2MaxLastUpdateTime
        private val cardioVO2MaxLastUpdateTime: IPreference<Long>,

        @RestingHeartRateLastUpdateTime
        private val cardioRestingHeartRateLastUpdateTime: IPreference<Long>,

        @BloodPressureLastUpdateTime
        private val cardioBloodPressureLastUpdateTime: IPreference<Long>,

        @WeightLastUpdateTime
        private val weightLastUpdateTime: IPreference<Long>,

        @BmiLastUpdateTime
        private val bmiLastUpdateTime: IPreference<Long>,

        @BodyFatLastUpdateTime
        private val bodyFatLastUpdateTime: IPreference<Long>,

        @WaistHipRatioLastUpdateTime
        private val waistHipRatioLastUpdateTime: IPreference<Long>,

        private val refreshBioAgeWorker: IStartRefreshBioAgeWorkerUseCase,
        private val userProfile: IUserProfileModularizedRepository
) : IAnalysisAddNewValueUseCase {

    /**
     * dataToSubmit maps field names such as "weight" or "height" to raw text. The observer
     * receives the string the API returns, which is later parsed as an ISO 8601 time.
     */
    override fun submitNewValue(newValueInfo: AnalysisNewValue, dataToSubmit: Map<String, String>, observer: UseCaseObserver<String>) {
        val coroutineErrorHandler = object : ICoroutineErrorHandler {
            override fun handle(e: Throwable) {
                // Runs for any throwable raised in the block below, including one after the API
                // call succeeded (for example a failed timestamp parse). The times are then reset
                // to 0 and the refresh worker is still started.
                setLastUpdatedTimeForNewValue(newValueInfo, 0L) // Reset last updated time
                observer.onError(e)
            }
        }
        runWithCoroutine(coroutineScope,
                observer,
                coroutineErrorHandler) {
            // The DTO is built from the raw values inside the async block, so a conversion failure
            // takes the same error path as a network failure.
            val measurement = runAsyncAwait(networkInfoUseCase) {
                val dto = newValueInfo.toSubmitWithValues(dataToSubmit, measurementsUseCase)
                analysisApi.submitNewValue(newValueInfo.urlSuffix, dto)
            }
            // The profile changes only after the API call returns, so a rejected submission leaves
            // the stored weight and height untouched.
            updateUserProfileIfNeed(dataToSubmit)
            clearCaches(newValueInfo)
            // The timestamp comes from the server's response rather than the device clock, so the
            // stored times match the server's record of the measurement.
            val timestamp = ISO8601DateFormatter.parse(measurement).time
            setLastUpdatedTimeForNewValue(newValueInfo, timestamp)
            observer.onData(measurement)
        }
    }

    /**
     * Missing or empty entries are skipped. For {"weight": "70"}, the parsed 70 goes through
     * getMetricWeightValue before saving and height is left as is. Height is saved as parsed, with
     * no unit conversion.
     */
    private fun updateUserProfileIfNeed(submittedData: Map<String, String>) {
        val weight = submittedData["weight"]
        val height = submittedData["height"]
        if (!weight.isNullOrEmpty()) {
            userProfile.saveWeight(measurementsUseCase.getMetricWeightValue(weight.tryParseFloat()))
        }
        if (!height.isNullOrEmpty()) {
            userProfile.saveHeight(height.tryParseFloat())
        }
    }

    // Clears cached summaries, chart histories and measurement logs affected by the new value
    private fun clearCaches(newValueInfo: AnalysisNewValue) {
        // "bio_age_summary" is cleared on every submission, whatever the metric type.
        val cacheKeyParts = mutableListOf("bio_age_summary")
        // cacheKeys holds exact keys cleared one by one, while cacheKeyParts holds fragments that
        // clear every cache group containing them.
        val cacheKeys = mutableListOf<String>()

        // Clear metabolic caches
        fun addMetabolicAgeKeys() {
            cacheKeys.add(CategoryDetailsUseCase.getCategoryLatestMetricValuesCacheKey(AgeType.METABOLIC_AGE))
            cacheKeyParts.add("metabolic_summary")
        }

        // For BMI this adds "BMI_measurement_chart_history".
        fun addMeasurementHistoryKeys(vararg types: String) {
            cacheKeyParts.addAll(types.map { type -> "${type}_measurement_chart_history" })
        }

        // Clear recent measurements
        fun addMeasurementLogKeys(vararg types: String) {
            // The trailing underscore lets one part match every log key that starts with
            // "<type>_measurement_log_".
            cacheKeyParts.addAll(types.map { type -> "${type}_measurement_log_" })
        }

        when {
            // Cardio metrics clear only the cardio summary besides the bio age summary, with no
            // history or log parts. Types matching no branch clear only "bio_age_summary".
            newValueInfo is AnalysisNewValue.RestingHeartRate || newValueInfo == AnalysisNewValue.Vo2Max || newValueInfo == AnalysisNewValue.BloodPressure -> { // Cardio metric has been changed
                // Clear cardio caches
                cacheKeyParts.add("cardio_summary")
            }

            // A BMI entry also clears the weight history and log, matching
            // setLastUpdatedTimeForNewValue, which stamps weight for BMI too.
            newValueInfo is AnalysisNewValue.BodyMassIndex -> { // Metabolic metric have been changed
                addMetabolicAgeKeys()
                addMeasurementHistoryKeys(MetabolicType2.BMI.name, MetabolicType2.WEIGHT_KG.name)
                addMeasurementLogKeys(MetabolicType2.BMI.name, MetabolicType2.WEIGHT_KG.name)
            }

            newValueInfo is AnalysisNewValue.BodyFat -> {
                addMetabolicAgeKeys()
                addMeasurementHistoryKeys(MetabolicType2.BODY_FAT_PERCENTS.name)
                addMeasurementLogKeys(MetabolicType2.BODY_FAT_PERCENTS.name)
            }

            newValueInfo is AnalysisNewValue.WaistHipRatio -> {
                addMetabolicAgeKeys()
                // The waist-hip entry clears the ratio and both of its input measurements, three
                // types each for history and log.
                addMeasurementHistoryKeys(MetabolicType2.WAIST_TO_HIP_RATIO.name, MetabolicType2.WAIST_CM.name, MetabolicType2.HIP_CM.name)
                addMeasurementLogKeys(MetabolicType2.WAIST_TO_HIP_RATIO.name, MetabolicType2.WAIST_CM.name, MetabolicType2.HIP_CM.name)
            }
        }
        // Group parts are cleared before exact keys. The metabolic latest-values key is cleared as
        // an exact key, not by part.
        cacheKeyParts.forEach { CacheStrategy.clearCacheGroupByKeyPart(it) }
        cacheKeys.forEach { CacheStrategy.clearCacheByKey(it) }
    }

    // Stores the update time for the changed metric and the ages depending on it, then restarts the bio age refresh
    private fun setLastUpdatedTimeForNewValue(newValueInfo: AnalysisNewValue, lastUpdatedTimeMilli: Long) {
        // Each branch stamps the changed metric, the age score of its category (cardio or
        // metabolic) and the bio age. For example, a BodyFat submission at time T writes T to
        // bodyFat, metabolicAge and bioAge. Types with no branch write nothing.
        when (newValueInfo) {
            is AnalysisNewValue.RestingHeartRate -> { // Cardio metric has been changed
                cardioRestingHeartRateLastUpdateTime.set(lastUpdatedTimeMilli)
                cardioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            is AnalysisNewValue.Vo2Max -> { // Cardio metric has been changed
                cardioVO2MaxLastUpdateTime.set(lastUpdatedTimeMilli)
                cardioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            is AnalysisNewValue.BloodPressure -> { // Cardio metric has been changed
                cardioBloodPressureLastUpdateTime.set(lastUpdatedTimeMilli)
                cardioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            is AnalysisNewValue.BodyMassIndex -> { // Metabolic metric have been changed
                // Weight is stamped together with BMI because a BMI submission carries the weight
                // value as well.
                weightLastUpdateTime.set(lastUpdatedTimeMilli)
                bmiLastUpdateTime.set(lastUpdatedTimeMilli)
                metabolicAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            is AnalysisNewValue.BodyFat -> { // Metabolic metric have been changed
                bodyFatLastUpdateTime.set(lastUpdatedTimeMilli)
                metabolicAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            is AnalysisNewValue.WaistHipRatio -> { // Metabolic metric have been changed
                waistHipRatioLastUpdateTime.set(lastUpdatedTimeMilli)
                metabolicAgeLastUpdateTime.set(lastUpdatedTimeMilli)
                bioAgeLastUpdateTime.set(lastUpdatedTimeMilli)
            }

            else -> {
            }
        }

        // Called on both the success and error paths and for every type, including those in the
        // empty else branch, so the refresh is always requested once per submission attempt.
        refreshBioAgeWorker.start()
    }

}
