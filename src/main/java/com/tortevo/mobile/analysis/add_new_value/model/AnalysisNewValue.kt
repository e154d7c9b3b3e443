/*
 * Defines the six values a user can add by hand, each a singleton with the category path it is
 * posted to and inputs carrying metric ranges. validateWithValues checks typed strings against
 * those ranges converted to the user's units, and toSubmitWithValues converts the inputs back to
 * metric for the request, so validation has to pass before submitting. Parceling writes only the
 * simple class name, which CREATOR maps back to the same singleton.
 */
package com.tortevo.mobile.analysis.add_new_value.model

import android.os.Parcel
import android.os.Parcelable
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisSubmitNewTestSetDTO
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationStatus
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestMeasurement
import com.tortevo.mobile.core.util.IMeasurementsUseCase

/**
 * One input of a new value: its code, its input type ("numeric", "integer") and the range it must lie in, in
 * metric units.
 */
data class AnalysisNewValueMeasurement(val measurement: String, val type: String, val allowedRange: ClosedRange<Float>)

/**
 * A value the user can add by hand, with its inputs and the measurement category it is posted to.
 */
sealed class AnalysisNewValue(val urlSuffix: String, val measurements: Set<AnalysisNewValueMeasurement>) : Parcelable {

    /**
     * Ranges here and below are metric and inclusive at both ends.
     */
    object RestingHeartRate : AnalysisNewValue("cardio", setOf(AnalysisNewValueMeasurement("bpm", "integer", 30f..220f)))

    object Vo2Max : AnalysisNewValue("cardio", setOf(AnalysisNewValueMeasurement("vo2Max", "numeric", 10f..90f)))

    /**
     * linkedSetOf keeps systolic before diastolic, which fixes the order of both the issues and
     * the submitted measurements.
     */
    object BloodPressure : AnalysisNewValue("cardio", linkedSetOf(
            AnalysisNewValueMeasurement("systolic", "integer", 70f..250f),
            AnalysisNewValueMeasurement("diastolic", "integer", 40f..150f)))

    object BodyMassIndex : AnalysisNewValue("body-measurements", linkedSetOf(
            AnalysisNewValueMeasurement("weight", "numeric", 20f..300f),
            AnalysisNewValueMeasurement("height", "numeric", 100f..250f)))

    object BodyFat : AnalysisNewValue("body-measurements", setOf(AnalysisNewValueMeasurement("bodyFat", "numeric", 3f..70f)))

    object WaistHipRatio : AnalysisNewValue("body-measurements", linkedSetOf(
            AnalysisNewValueMeasurement("waist", "numeric", 40f..200f),
            AnalysisNewValueMeasurement("hip", "numeric", 50f..200f)))

    /**
     * Checks each input: empty, not a number, or outside its range (converted to the user's units) is an issue.
     */
    fun validateWithValues(data: Map<String, String>, measurementsUseCase: IMeasurementsUseCase): AnalysisTestDataValidationResult {
        /**
         * One status per input, in set order; OK entries are dropped, so an empty result means
         * every input passed.
         */
        val issues = measurements.map {
            // A missing key becomes an empty string and so reports EMPTY.
            val value = data[it.measurement].orEmpty().trim()
            val range = userRange(it, measurementsUseCase)
            // First match wins: systolic "abc" is INVALID, "300" is OUT_OF_RANGE of 70..250, and
            // "120" is OK.
            val status = when {
                value.isEmpty() -> AnalysisTestDataValidationIssue.EMPTY
                value.toFloatOrNull() == null -> AnalysisTestDataValidationIssue.INVALID
                !range.contains(value.toFloat()) -> AnalysisTestDataValidationIssue.OUT_OF_RANGE
                else -> AnalysisTestDataValidationIssue.OK
            }
            // The range is carried in the user's units, so the error message can quote it.
            AnalysisTestDataValidationStatus(it.measurement, status, range)
        }.filter { it.status != AnalysisTestDataValidationIssue.OK }
        return AnalysisTestDataValidationResult(issues)
    }

    /**
     * The inputs as the server takes them: weights in kg and lengths in cm.
     */
    fun toSubmitWithValues(data: Map<String, String>, measurementsUseCase: IMeasurementsUseCase): AnalysisSubmitNewTestSetDTO =
            AnalysisSubmitNewTestSetDTO(measurements.map {
                // toFloat throws on empty or non-numeric text, so callers must validate first.
                val value = data[it.measurement].orEmpty().trim().toFloat()
                // The metric float is sent as its string, e.g. body fat "25" goes as "25.0" with
                // type "numeric".
                AnalysisTestMeasurement(it.measurement, toMetric(it.measurement, value, measurementsUseCase).toString(), it.type)
            })

    /**
     * Only weight and the three lengths are converted; every other code keeps its stored range.
     */
    private fun userRange(measurement: AnalysisNewValueMeasurement, useCase: IMeasurementsUseCase): ClosedRange<Float> =
            when (measurement.measurement) {
                "weight" -> useCase.getWeightValue(measurement.allowedRange.start)..useCase.getWeightValue(measurement.allowedRange.endInclusive)
                "height", "waist", "hip" -> useCase.getLengthValue(measurement.allowedRange.start)..useCase.getLengthValue(measurement.allowedRange.endInclusive)
                else -> measurement.allowedRange
            }

    private fun toMetric(code: String, value: Float, useCase: IMeasurementsUseCase): Float = when (code) {
        "weight" -> useCase.getMetricWeightValue(value)
        "height", "waist", "hip" -> useCase.getMetricLengthValue(value)
        else -> value
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the simple class name is written, since each value is a singleton.
        parcel.writeString(javaClass.simpleName)
    }

    override fun toString(): String = javaClass.simpleName

    companion object {
        /**
         * Each new value must be listed here, or unparceling it fails.
         */
        private val all by lazy { listOf(RestingHeartRate, Vo2Max, BloodPressure, BodyMassIndex, BodyFat, WaistHipRatio) }

        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisNewValue> = object : Parcelable.Creator<AnalysisNewValue> {
            override fun createFromParcel(parcel: Parcel): AnalysisNewValue {
                val name = parcel.readString()
                // first throws NoSuchElementException when no listed value has that name.
                return all.first { it.javaClass.simpleName == name }
            }

            override fun newArray(size: Int): Array<AnalysisNewValue?> = arrayOfNulls(size)
        }
    }
}
