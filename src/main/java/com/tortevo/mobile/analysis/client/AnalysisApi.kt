/*
 * Declares the synchronous calls of the analysis backend that the use cases make: latest values
 * and history of a category's metrics, strength test lists, calculation and submission,
 * measurement logs, bio age and per-area summaries by month or year, exercises, muscle imbalance
 * and a ranking privacy switch. Each method returns parsed DTOs directly, so callers such as
 * AnalysisConductNewTestUseCase wrap them in runAsyncAwait inside a coroutine.
 */
package com.tortevo.mobile.analysis.client

import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.AnalysisSummaryDetails
import com.tortevo.mobile.analysis.client.dto.MeasurementLog
import com.tortevo.mobile.analysis.client.dto.MetricHistory
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestResultsDTO
import com.tortevo.mobile.analysis.muscle_imbalance.model.AnalysisMuscleImbalance

/**
 * The analysis and measurement calls of the backend (AnalysisClient). Parameter names are the ones
 * the callers name.
 */
interface AnalysisApi {

    /**
     * Both arguments are plain strings; the returned list holds the latest values for the asked
     * metric types.
     */
    fun getCategoryLatestMetricValues(ageCategory: String, metricTypes: List<String>): List<MetricValue>

    /**
     * Dates, interval and tz are strings passed through as they are; nothing in this interface
     * checks their format.
     */
    fun getCategoryMetricHistory(
        categoryName: String,
        metrics: List<String>,
        startDate: String,
        endDate: String,
        interval: String,
        tz: String
    ): List<MetricHistory>

    fun getStrengthMeasurementsTestList(): List<StrengthMeasurements>

    /**
     * Only computes results; submitTestResults is the call that stores a test.
     */
    fun calculateStrengthTestResults(results: AnalysisSubmitNewTestDTO): AnalysisTestResultsDTO

    /** Returns the createdAt of the stored test. */
    fun submitTestResults(results: AnalysisSubmitNewTestDTO): String

    /** Returns the createdAt of the stored value. */
    fun submitNewValue(urlSuffix: String, data: AnalysisSubmitNewTestSetDTO): String

    fun getMeasurementLog(
        ageType: String,
        types: List<String>,
        startDate: String,
        endDate: String,
        timeZone: String
    ): List<MeasurementLog>

    fun getBioAgeSummary(): AnalysisBioAgeSummary

    /**
     * shift is an Int offset of the period; every monthly and yearly summary call takes the same
     * parameter.
     */
    fun getBioAgeSummaryMonthly(shift: Int): AnalysisSummaryDetails

    fun getBioAgeSummaryYearly(shift: Int): AnalysisSummaryDetails

    /**
     * bodyRegion may be null; exercises in this list come without attributes, which
     * getExerciseByCode supplies.
     */
    fun getExercisesList(bodyRegion: String?): List<AnalysisExercise>

    fun getExerciseByCode(code: String): AnalysisExercise

    fun getMuscleImbalance(muscleGroup: String?): List<AnalysisMuscleImbalance>

    fun updateRankigPrivacy(isPublic: Boolean)

    /**
     * The three history log calls take a start and end date string plus one filter: an exercise id
     * for muscles, a cardio type or a metabolic type for the others.
     */
    fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements>

    fun getCardioHistoryLog(startDate: String, endDate: String, cardioType: String): List<AnalysisLogMeasurement>

    fun getMetabolicHistoryLog(startDate: String, endDate: String, metabolicType: String): List<AnalysisLogMeasurement>

    /**
     * Muscle summaries also need the exercise code; cardio and metabolic summaries need only the
     * shift.
     */
    fun getMusclesSummaryMonthly(shift: Int, exerciseCode: String): AnalysisSummaryDetails

    fun getMusclesSummaryYearly(shift: Int, exerciseCode: String): AnalysisSummaryDetails

    fun getCardioSummaryMonthly(shift: Int): AnalysisSummaryDetails

    fun getCardioSummaryYearly(shift: Int): AnalysisSummaryDetails

    fun getMetabolicSummaryMonthly(shift: Int): AnalysisSummaryDetails

    fun getMetabolicSummaryYearly(shift: Int): AnalysisSummaryDetails
}
