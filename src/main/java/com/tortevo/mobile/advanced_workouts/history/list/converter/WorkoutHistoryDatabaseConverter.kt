package com.tortevo.mobile.advanced_workouts.history.list.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryExerciseDTO
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import java.util.Date
import java.util.TimeZone

/**
 * Turns workouts as the server keeps them into the rows the history shows: each exercise with the values logged
 * filled into its library attributes, its calories and activity points, and the workout's local completion time.
 */
class WorkoutHistoryDatabaseConverter(private val objectMapper: ObjectMapper) {

    fun convert(workouts: List<WorkoutHistoryDTO>): List<HistoryWithExercises> = workouts.map { convert(it) }

    fun convert(workout: WorkoutHistoryDTO): HistoryWithExercises =
        HistoryWithExercises(
            WorkoutHistoryItem(
                code = workout.code,
                createdAt = workout.createdAt,
                updatedAt = workout.updatedAt,
                completedAt = workout.completedAt,
                timezone = workout.timezone,
                completedAtWithOffset = localTime(workout.completedAt, workout.timezone)
            ),
            workout.exercises.map { convertExercise(workout, it) }
        )

    private fun convertExercise(workout: WorkoutHistoryDTO, dto: WorkoutHistoryExerciseDTO): AdvancedWorkoutsExerciseDatabase {
        val attributes = withLoggedValues(dto.exercise.attributes.filterUnknownRootAttributes(), dto)
        return AdvancedWorkoutsExerciseDatabase(
            uniqueCode = "${workout.code}_${dto.code}",
            code = dto.exerciseCode,
            libraryCode = dto.libraryCode,
            label = dto.exercise.label.ifEmpty { dto.name },
            icon = dto.exercise.icons.joinToString(),
            description = dto.exercise.description,
            version = dto.exercise.version,
            attributes = objectMapper.writeValueAsString(attributes),
            attributesText = attributesText(attributes),
            categoryLabel = dto.exercise.category?.label ?: "",
            categoryCode = dto.exercise.category?.code ?: "",
            source = dto.source.label,
            internalSource = AdvancedWorkoutsExercise.INTERNAL_SOURCE_HISTORY,
            historyCode = workout.code,
            exerciseSourceCode = dto.source.code,
            calories = intValue(caloriesOf(dto)),
            editable = dto.editable == true,
            deletable = dto.deletable == true,
            uuid = dto.code,
            createdAt = parseTime(dto.createdAt.ifEmpty { dto.completedAt }),
            completedAt = dto.completedAt,
            timezone = dto.timezone,
            activityPoints = intValue(activityPointsOf(dto))
        )
    }

    private fun withLoggedValues(attributes: List<AttributeDTO>, dto: WorkoutHistoryExerciseDTO): List<AttributeDTO> {
        val logged = dto.attributes as? SubmitSimpleAttributeDTO ?: return attributes
        return attributes.map { attribute ->
            if (attribute !is SimpleAttributeDTO) return@map attribute
            val value = when (attribute.code) {
                "reps" -> logged.reps
                "weight" -> logged.weight
                "distance" -> logged.distance
                "calories" -> logged.calories
                "duration", "duration_sec" -> logged.duration
                "duration_min" -> logged.duration?.let { MinutesValue(it) }
                else -> null
            }
            if (value == null) attribute else attribute.copy(value = displayValue(value.attributeStringValue), valueMetric = value.attributeUnit)
        }
    }

    private class MinutesValue(seconds: IValueAttributeDTO) : IValueAttributeDTO {
        override val attributeUnit = "min"
        override val attributeStringValue = ((seconds.attributeStringValue.toDoubleOrNull() ?: 0.0) / 60).toInt().toString()
    }

    private fun attributesText(attributes: List<AttributeDTO>): String =
        attributes.filterIsInstance<SimpleAttributeDTO>()
            .filter { !it.value.isNullOrEmpty() && it.code != "calories" && it.code != "activity_points" }
            // the one duration logged fills the library's duration and a device's: it shows once
            .distinctBy { if (it.code.startsWith("duration")) "duration" else it.code }
            .joinToString(" · ") { "${it.value} ${it.valueMetric ?: it.label ?: it.code}" }

    private fun caloriesOf(dto: WorkoutHistoryExerciseDTO): IValueAttributeDTO? = when (val a = dto.attributes) {
        is SubmitSimpleAttributeDTO -> a.calories
        is SubmitSetsWrapperDTO -> a.caloriesAttribute
        else -> null
    }

    private fun activityPointsOf(dto: WorkoutHistoryExerciseDTO): IValueAttributeDTO? = when (val a = dto.attributes) {
        is SubmitSimpleAttributeDTO -> a.activityPoints
        is SubmitSetsWrapperDTO -> a.activityPointsAttribute
        else -> null
    }

    private fun intValue(value: IValueAttributeDTO?): Int =
        value?.attributeStringValue?.toDoubleOrNull()?.toInt() ?: 0

    private fun displayValue(text: String): String {
        val number = text.toDoubleOrNull() ?: return text
        return if (number == Math.floor(number)) number.toLong().toString() else number.toString()
    }

    private fun parseTime(text: String): Long = try {
        ISO8601DateFormatter.parse(text).time
    } catch (e: Exception) {
        0L
    }

    /** The UTC time [utcTime] shifted by the offset of [timeZoneId] at that moment. */
    private fun localTime(utcTime: String, timeZoneId: String): String = try {
        val utc = ISO8601DateFormatter.parse(utcTime).time
        ISO8601DateFormatter.format(Date(utc + TimeZone.getTimeZone(timeZoneId).getOffset(utc)))
    } catch (e: Exception) {
        utcTime
    }
}
