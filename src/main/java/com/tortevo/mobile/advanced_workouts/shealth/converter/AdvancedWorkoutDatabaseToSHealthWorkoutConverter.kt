/*
 * Converts a stored advanced workout record into an SHealthWorkout. It parses the JSON attribute
 * list with Jackson and flattens set, union and bucket attributes into simple attributes. It then
 * sums or picks values by attribute code to get duration, distance, calories, heart rate and reps.
 * Distance is normalized to meters and duration to milliseconds, and the start time is computed
 * backward from the completion timestamp. The category comes from the mapping DAO, and the write
 * flag also depends on the source list in the companion object.
 */
package com.tortevo.mobile.advanced_workouts.shealth.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutsCategoryMappingDAO
import com.tortevo.mobile.connected_apps.shealth.model.SHealthWorkout
import com.tortevo.mobile.core.model.metrics.DistanceMetric
import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class AdvancedWorkoutDatabaseToSHealthWorkoutConverter(
    private val objectsMapper: ObjectMapper,
    private val mappingDAO: SHealthAdvancedWorkoutsCategoryMappingDAO,
) : Converter<AdvancedWorkoutsExerciseDatabase, SHealthWorkout> {

    override fun convert(inputData: AdvancedWorkoutsExerciseDatabase): SHealthWorkout {
        // Deserializes the attributes JSON string into DTOs and reduces them to simple attributes;
        // readValue throws if the string cannot be parsed.
        val attributes = objectsMapper.readValue<ArrayList<AttributeDTO>>(inputData.attributes)
                .simpleAttributesFrom()

        // Every attribute whose code contains "duration" is converted to milliseconds and the
        // results are summed. For example, duration_min 5 plus duration 30 in "sec" gives 300000 +
        // 30000 = 330000.
        val duration = attributes.filter { it.code.contains("duration") }
                .map {
                    var unit = "sec"
                    when (it.code) {
                        "duration" -> {
                            // For plain "duration", the unit is valueMetric, then the first
                            // default's unitCode, else "sec". Any other code containing "duration"
                            // keeps "sec".
                            unit = it.valueMetric ?: it.defaults?.get(0)?.unitCode ?: unit
                        }
                        "duration_min" -> unit = "min"
                        "duration_h" -> unit = "h"
                    }
                    // A missing value counts as 0; a unit not handled by
                    // convertDurationToMilliseconds passes the number through unchanged.
                    convertDurationToMilliseconds((it.value?.toLong() ?: 0L) to unit)
                }
                .sum()

        // All "distance" values are summed and paired with the valueMetric of the first distance
        // attribute only. With no distance attribute the pair is (0.0, null), which yields 0
        // meters.
        val distance = attributes.firstOrNull { it.code == "distance" }
                .let {
                    attributes.filter { it.code == "distance" }
                            .sumByDouble {
                                it.value?.toDouble() ?: 0.0
                            }
                            .to(it?.valueMetric)
                }

        // A positive stored calorie count wins; otherwise the first "calories" attribute is used,
        // else 0.
        val calories = if (inputData.calories <= 0) {
            attributes.firstOrNull { it.code == "calories" }
                    ?.value?.toFloat() ?: 0f
        } else {
            inputData.calories
        }
        val heartRate = attributes.firstOrNull { it.code == "average_heart_rate" }
                ?.value?.toFloat() ?: 0f

        // Steps are the sum of all "reps" attribute values, with missing values counted as 0.
        val steps = attributes.filter { it.code == "reps" }
                .sumBy {
                    it.value?.toInt() ?: 0
                }

        val code = mappingDAO.getSHealthCategory(inputData.code)

        val distanceMeters = convertDistanceToMeters(distance)
        val speed = calculateMeanSpeed(distanceMeters, duration)
        // Start is the completion instant minus the total duration, e.g. completion at 10:30:00
        // with 330000 ms gives 10:24:30. The time zone offset below is taken at that start
        // instant.
        val startTime = ISO8601DateFormatter.parse(inputData.completedAt).time - duration
        val endTime = ISO8601DateFormatter.parse(inputData.completedAt).time

        // The last argument is true only when the mapped category is nonzero and the exercise
        // source is in the companion list.
        return SHealthWorkout(
            inputData.uniqueCode,
            duration,
            calories,
            code,
            startTime,
            endTime,
            TimeZone.getDefault().getOffset(startTime),
            distanceMeters,
            speed,
            heartRate,
            steps,
            code != 0 &&
                    supportedSourcesForSHealthWrite.contains(inputData.exerciseSourceCode)
        )
    }

    /**
     * If any attribute is not simple, the values flattened from sets come first, followed by the
     * top-level simple attributes; top-level unions and buckets are dropped.
     */
    private fun List<AttributeDTO>.simpleAttributesFrom(): List<SimpleAttributeDTO> {
        return if (this.all { it is SimpleAttributeDTO }) {
            this.map { it as SimpleAttributeDTO }
        } else {
            simpleAttributesFromSets(this)
                    .plus(this.filterIsInstance(SimpleAttributeDTO::class.java))
        }
    }

    private fun simpleAttributesFromSets(sets: List<AttributeDTO>): List<SimpleAttributeDTO> {
        return mutableListOf<SimpleAttributeDTO>().also { output ->
            sets.filterIsInstance(SetsAttributeDTO::class.java)
                    .map { it.elementType }
                    .forEach {
                        output.addAll(
                            when (it) {
                                is SimpleAttributeDTO -> listOf(it)
                                is UnionAttributeDTO -> it.selectedAttributesFromUnion()
                                is BucketAttributeDTO -> {
                                    // Nested bucket elements are cast to SimpleAttributeDTO, so
                                    // any other nested type throws ClassCastException.
                                    it.nestedElements?.map { it as SimpleAttributeDTO } ?: listOf()
                                }
                                else -> listOf()
                            }
                        )
                    }
        }
    }

    /**
     * Takes only the allowed type at selectedPosition; a position out of range yields an empty
     * list. Mixed simple and bucket types also give an empty list, and an empty allowedTypes list
     * matches the first branch and returns nothing.
     */
    private fun UnionAttributeDTO.selectedAttributesFromUnion(): List<SimpleAttributeDTO> {
        return when {
            allowedTypes?.all { it is SimpleAttributeDTO } == true -> {
                allowedTypes.filterIndexed { index, _ -> index == selectedPosition }
                        .map { it as SimpleAttributeDTO }
            }
            allowedTypes?.all { it is BucketAttributeDTO } == true -> {
                allowedTypes.filterIndexed { index, _ -> index == selectedPosition }
                        .flatMap { (it as BucketAttributeDTO).nestedElements ?: listOf() }
                        .map { it as SimpleAttributeDTO }
            }
            else -> emptyList()
        }
    }

    // UTILS

    private fun convertDistanceToMeters(distanceWithMetric: Pair<Double, String?>) = distanceWithMetric.run {
        // Only "mi", "km" and "ft" are converted; any other or null unit is treated as meters
        // already.
        when (second) {
            "mi" -> DistanceMetric.MI.convert(first, DistanceMetric.METER)
            "km" -> DistanceMetric.KM.convert(first, DistanceMetric.METER)
            "ft" -> DistanceMetric.FOOT.convert(first, DistanceMetric.METER)
            else -> first
        }.toFloat()
    }

    private fun convertDurationToMilliseconds(durationWithMetric: Pair<Long, String?>) = durationWithMetric.run {
        when (second) {
            "sec" -> TimeUnit.SECONDS.toMillis(first)
            "min" -> TimeUnit.MINUTES.toMillis(first)
            "h" -> TimeUnit.HOURS.toMillis(first)
            else -> first
        }
    }

    /**
     * Returns meters per second, and 0 for zero duration to avoid dividing by zero; for example,
     * 1000 m over 330000 ms is 1000 / 330 ≈ 3.03.
     */
    private fun calculateMeanSpeed(distanceMeters: Float, durationMilliseconds: Long) = if (durationMilliseconds == 0L) {
        0.0f
    } else {
        distanceMeters / (durationMilliseconds / 1000f) // meter(s) per second
    }

    companion object {
        /**
         * Exercise source codes for which the write flag can be true.
         */
        private val supportedSourcesForSHealthWrite = arrayOf(
            "manual",
            "fitness_machine",
            "x_capture",
        )
    }

}
