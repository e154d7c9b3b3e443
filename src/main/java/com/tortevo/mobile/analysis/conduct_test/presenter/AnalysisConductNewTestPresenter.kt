/*
 * Drives a screen where the user enters measurements for one analysis exercise, has results
 * calculated, then accepts or repeats them. When the view becomes available, it renders the held
 * exercise or fetches it by code if its attributes are missing. onCalculate validates the entered
 * strings against allowed ranges in display units, then sends values converted to metric units for
 * calculation. onAccept submits the same data; on success it stamps last-update preferences,
 * clears caches, finishes the screen and tracks analytics. The exercise, testResults and the
 * adapter's current data object are shared state that the observers mutate.
 */
package com.tortevo.mobile.analysis.conduct_test.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.AnalysisExerciseAttribute
import com.tortevo.mobile.analysis.conduct_test.adapter.AnalysisConductNewTestAdapter
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisExerciseWithTestResults
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationStatus
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.analysis.conduct_test.navigation.IAnalysisConductNewTestNavigation
import com.tortevo.mobile.analysis.conduct_test.usecase.IAnalysisConductNewTestUseCase
import com.tortevo.mobile.analysis.conduct_test.view.IAnalysisConductNewTestView
import com.tortevo.mobile.analysis.di.BioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesCoreLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesLowerBodyLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesUpperBodyLastUpdateTime
import com.tortevo.mobile.analysis.usecase.IStartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.tryParseFloat
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlin.math.roundToInt

/**
 * The injected exercise is a var because fetchExerciseObserver replaces it with the fetched
 * exercise, which may carry the attributes the injected one lacks.
 */
@ScreenScope
class AnalysisConductNewTestPresenter @Inject constructor(
    navigation: IAnalysisConductNewTestNavigation,
    private val adapter: AnalysisConductNewTestAdapter,
    private val useCase: IAnalysisConductNewTestUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val systemUtils: ISystemUtils,
    private var exercise: AnalysisExercise?,
    private val measurementsUseCase: IMeasurementsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    @BioAgeLastUpdateTime private val bioAgeLastUpdateTime: IPreference<Long>,
    @MusclesAgeLastUpdateTime private val musclesAgeLastUpdateTime: IPreference<Long>,
    @MusclesUpperBodyLastUpdateTime private val upperBodyLastUpdateTime: IPreference<Long>,
    @MusclesLowerBodyLastUpdateTime private val lowerBodyLastUpdateTime: IPreference<Long>,
    @MusclesCoreLastUpdateTime private val coreLastUpdateTime: IPreference<Long>,
    private val refreshBioAgeWorker: IStartRefreshBioAgeWorkerUseCase
) : BasePresenter<IAnalysisConductNewTestView>(), IAnalysisConductNewTestActionListener {

    val navigation: IAnalysisConductNewTestNavigation = navigation

    /**
     * Holds the state from before the current click; the view is told the old value and the flag
     * is flipped afterwards.
     */
    private var isTipExpanded = false
    /**
     * Kept so that results already calculated are restored into the adapter when the view becomes
     * available again.
     */
    private var testResults: AnalysisTestResultsDTO? = null

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // A non-null attributes list implies exercise is non-null, so the !! below follows from
        // this check; otherwise the exercise is loaded by its code.
        if (exercise?.attributes != null) {
            adapter.setData(AnalysisExerciseWithTestResults(exercise!!, testResults))
        } else {
            fetchExercise()
        }
    }

    private fun fetchExercise() =
        useCase.exerciseByCode(exercise?.code ?: "", fetchExerciseObserver)

    override fun onCalculate() {
        // validateAttributes keeps only entries whose status is not OK, so the result holds just
        // the problems to display.
        val validationResult = validateAttributes()
        if (validationResult.isValid) {
            val dto = constructSubmitData()
            useCase.calculateTestResults(dto, calculateObserver)
        } else {
            view.displayValidationIssues(validationResult)
        }
    }

    override fun onTipClicked() {
        // The keyboard is closed only when the tip is about to open, not when it closes.
        if (!isTipExpanded) {
            view.closeKeyboard()
        }
        view.toggleTip(isTipExpanded)
        isTipExpanded = !isTipExpanded
    }

    override fun onAccept() {
        // Submit data is rebuilt from whatever the input fields hold now, with the same metric
        // conversion used for calculation.
        useCase.submitTestResults(constructSubmitData(), submitObserver)
    }

    override fun onRepeat() {
        testResults = null
        // The adapter's current data object is mutated in place and then set again, so results
        // vanish from the screen as well as from the presenter.
        val exerciseWithTestResults = adapter.data.also { it.results = null }
        adapter.setData(exerciseWithTestResults)
    }

    private fun constructSubmitData(): AnalysisSubmitNewTestDTO {
        // Each attribute becomes one measurement, and all of them go into a single set; with no
        // exercise or no attributes the set is empty.
        val measurements = exercise?.attributes?.map { attribute ->
            AnalysisTestMeasurement(
                attribute.code,
                getConvertedValue(attribute),
                attribute.configuration.type()
            )
        } ?: emptyList()
        return AnalysisSubmitNewTestDTO(
            exercise?.code ?: "",
            systemUtils.defaultTimezone().id,
            arrayListOf(AnalysisSubmitNewTestSetDTO(measurements))
        )
    }

    // Weight and length inputs are converted to metric units before submission
    private fun getConvertedValue(attribute: AnalysisExerciseAttribute): String {
        // The view supplies the raw string in display units; weight, hip and waist are parsed and
        // converted to metric and turned back into strings, while every other code is sent
        // unchanged.
        var value =  view.getValueByCode(attribute.code)
        when (attribute.code) {
            "weight" ->
                value =
                    measurementsUseCase.getMetricWeightValue(value.tryParseFloat())
                        .toString()
            "hip" ->
                value =
                    measurementsUseCase.getMetricLengthValue(value.tryParseFloat())
                        .toString()
            "waist" ->
                value =
                    measurementsUseCase.getMetricLengthValue(value.tryParseFloat())
                        .toString()
        }
        return value
    }

    private fun validateAttributes(): AnalysisTestDataValidationResult {
        val statuses = exercise?.attributes?.map {
            val value = view.getValueByCode(it.code)
            val allowedRange = getConvertedAllowedRange(it)
            // Checks run in order: an empty field is EMPTY, the literal "0." is marked INVALID
            // explicitly because Kotlin parses it as 0.0, any other non-number is INVALID, and
            // only then is the range tested.
            val status = when {
                value.isEmpty() -> AnalysisTestDataValidationIssue.EMPTY
                value == "0." -> AnalysisTestDataValidationIssue.INVALID
                value.toFloatOrNull() == null -> AnalysisTestDataValidationIssue.INVALID
                // Both the entered value and the range are in display units, so no conversion is
                // needed here; e.g. a range of 44.0..441.0 rejects an entry of 450 as
                // OUT_OF_RANGE.
                !allowedRange.contains(value.toFloat()) -> AnalysisTestDataValidationIssue.OUT_OF_RANGE
                else -> AnalysisTestDataValidationIssue.OK

            }
            // The converted range travels with the status so the view can show the bounds in the
            // units the user types in.
            return@map AnalysisTestDataValidationStatus(it.code, status, allowedRange)
        }?.filter { it.status != AnalysisTestDataValidationIssue.OK } ?: emptyList()
        return AnalysisTestDataValidationResult(statuses)
    }

    // Allowed range bounds are converted to the user's display units
    private fun getConvertedAllowedRange(attribute: AnalysisExerciseAttribute): ClosedRange<Float> {
        // For weight, hip and waist each bound is converted separately to display units and
        // rounded; other codes use the configured range as is.
        val allowedRange = attribute.configuration.allowedRange()
        return when (attribute.code) {
            "weight" ->
                getConvertedWeightValue(allowedRange.start,
                    measurementsUseCase
                ) .. getConvertedWeightValue(allowedRange.endInclusive,
                    measurementsUseCase
                )
            "hip" ->
                getConvertedLengthValue(allowedRange.start,
                    measurementsUseCase
                ) .. getConvertedLengthValue(allowedRange.endInclusive,
                    measurementsUseCase
                )
            "waist" ->
                getConvertedLengthValue(allowedRange.start,
                    measurementsUseCase
                ) .. getConvertedLengthValue(allowedRange.endInclusive,
                    measurementsUseCase
                )
            else -> allowedRange
        }
    }

    private fun getConvertedWeightValue(
        weightValue: Float,
        measurementsUseCase: IMeasurementsUseCase
    ): Float {
        // The converted weight is rounded to a whole number, so a converted bound of 44.6 becomes
        // 45.0 and an entry of 44.8 would then fall below the lower bound.
        return measurementsUseCase.getWeightValue(weightValue).roundToInt().toFloat()
    }

    private fun getConvertedLengthValue(
        lengthValue: Float,
        measurementsUseCase: IMeasurementsUseCase
    ): Float {
        // Same whole-number rounding as weights, applied to hip and waist bounds.
        return measurementsUseCase.getLengthValue(lengthValue).roundToInt().toFloat()
    }

    /**
     * Drops cache groups matching these key parts and two exact keys, so entries cached before the
     * submit are not served afterwards.
     */
    private fun clearCaches() {
        CacheStrategy.clearCacheGroupByKeyPart("muscles_summary")
        CacheStrategy.clearCacheGroupByKeyPart("bio_age_summary")
        CacheStrategy.clearCacheByKey("measurement_strength_test_list_key")
        CacheStrategy.clearCacheByKey("muscle_imbalances_key")
    }

    /**
     * Bio age and muscles age stamps are always written; only one body-region stamp is written,
     * and only for CORE, LOWER or UPPER, before the refresh worker is started.
     */
    private fun setLastUpdatedTimeForNewValue(timestamp: Long) {
        bioAgeLastUpdateTime.set(timestamp)
        musclesAgeLastUpdateTime.set(timestamp)
        when (exercise?.bodyRegion) {
            "CORE" -> coreLastUpdateTime.set(timestamp)
            "LOWER" -> lowerBodyLastUpdateTime.set(timestamp)
            "UPPER" -> upperBodyLastUpdateTime.set(timestamp)
            else -> {}
        }
        refreshBioAgeWorker.start()
    }

    private fun trackConductNewTestEvent(exercise: AnalysisExercise?) {
        // The funnel event name depends on the exercise's body region, and the exercise code is
        // attached as the Exercise_ID property.
        val event = when (exercise?.bodyRegion) {
            "CORE" -> "Analysis_Core_Value"
            "LOWER" -> "Analysis_Lower_Body_Value"
            "UPPER" -> "Analysis_Upper_Body_Value"
            else -> ""
        }
        analyticsTracker.trackFunnelEvent(
            event,
            mapOf("Exercise_ID" to exercise?.code)
        )
    }

    /**
     * NoInternetException goes to the base observer's handling; every other error shows the
     * general error view instead.
     */
    private val fetchExerciseObserver = object : BaseProgressObserver2<AnalysisExercise>(progressView, errorView, null) {
        override fun onData(data: AnalysisExercise) {
            super.onData(data)
            exercise = data
            // A freshly fetched exercise is shown with no results.
            adapter.setData(AnalysisExerciseWithTestResults(data))
        }

        override fun onError(error: Throwable?) {
            if (error is NoInternetException) {
                super.onError(error)
            } else {
                errorView.showGeneralError()
            }
        }
    }

    private val calculateObserver = object : BaseProgressObserver2<AnalysisTestResultsDTO>(progressView, errorView, null) {
        override fun onData(data: AnalysisTestResultsDTO) {
            super.onData(data)
            testResults = data
            // The adapter data is cast and mutated in place; shouldClearUserInput is set to false
            // so the entered values stay visible next to the results.
            val exerciseWithTestResults = (adapter.data as AnalysisExerciseWithTestResults)
                .also {
                    it.results = data
                    it.shouldClearUserInput = false
                }
            adapter.setData(exerciseWithTestResults)
        }

        override fun onError(error: Throwable?) {
            if (error is NoInternetException) {
                super.onError(error)
            } else {
                errorView.showGeneralError()
            }
        }
    }

    private val submitObserver = object : BaseProgressObserver2<String>(progressView, errorView, null) {
        override fun onData(createdAt: String) {
            super.onData(createdAt)
            // The server returns the creation time as an ISO 8601 string, parsed here into epoch
            // milliseconds for the last-update preferences.
            val createdAtInMillis = ISO8601DateFormatter.parse(createdAt).time
            setLastUpdatedTimeForNewValue(createdAtInMillis)
            clearCaches()
            // Timestamps and cache clearing happen before the screen finishes, and the analytics
            // event is sent last.
            navigation.finishWithResult(exercise)
            trackConductNewTestEvent(exercise)
        }

        override fun onError(error: Throwable?) {
            if (error is NoInternetException) {
                super.onError(error)
            } else {
                errorView.showGeneralError()
            }
            // On any submit error, whether or not it is a network error, all written stamps are
            // set to 0 and the refresh worker is still started.
            setLastUpdatedTimeForNewValue(0L)
        }
    }
}
