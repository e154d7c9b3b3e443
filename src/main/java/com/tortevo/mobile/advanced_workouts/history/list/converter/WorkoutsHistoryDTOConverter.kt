/*
 * Turns server workout-history records into HistoryWithExercises entries, one per record and in
 * input order, each pairing a WorkoutHistoryItem header with that record's converted exercises.
 * For every exercise, the source code decides how WorkoutsDTOConverterHelper merges the submitted
 * values with the exercise's attribute definitions. The merged list then has its sets count
 * regenerated, is written to JSON with the injected ObjectMapper, and is turned into the
 * attributesText string through attributesToStringConverter. Calories and activity points come
 * from the submitted values and fall back to zero. The unit system is read from the user profile
 * once per call, so every record in one call uses the same setting.
 */
package com.tortevo.mobile.advanced_workouts.history.list.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import com.tortevo.mobile.advanced_workouts.list.model.dto.shouldShowAsFitnessMachine
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.text.ParseException
import java.util.Date
import java.util.TimeZone

class WorkoutsHistoryDTOConverter(
    private val userProfileMetrics: UserProfileMetrics,
    private val attributesUseCase: AttributesUseCase,
    private val objectMapper: ObjectMapper,
    private val attributesToStringConverter: ExerciseListUIAttributesConverter
) : Converter<List<WorkoutHistoryDTO>, List<HistoryWithExercises>> {

    /**
     * Keeps no state between calls, and an empty dataList gives an empty list. Each branch casts
     * exerciseDTO.attributes to the shape it expects, so a payload of another shape throws
     * ClassCastException and ends the whole call instead of skipping that record.
     */
    override fun convert(dataList: List<WorkoutHistoryDTO>): List<HistoryWithExercises> {
        val resultList = mutableListOf<HistoryWithExercises>()
        // This is read once before the loop, so a change to the profile partway through cannot mix
        // unit systems within one result.
        val isMetricSystem = userProfileMetrics.isMetricSystem
        for (item in dataList) {
            val exercises = mutableListOf<AdvancedWorkoutsExerciseDatabase>()
            for (exerciseDTO in item.exercises) {
                val dto = exerciseDTO.exercise
                val attributesList: List<AttributeDTO> = when {
                    // Branch order matters here. A fitness_machine exercise whose definitions fail
                    // shouldShowAsFitnessMachine misses the hr_monitor check as well and lands in
                    // the generic path below.
                    exerciseDTO.source.code == "fitness_machine"
                            && dto.attributes.shouldShowAsFitnessMachine() -> {
                        WorkoutsDTOConverterHelper.processFitnessMachineAttributes(
                            dto.attributes,
                            isMetricSystem,
                            exerciseDTO.attributes as SubmitSimpleAttributeDTO,
                            withSeconds = false
                        )
                    }
                    exerciseDTO.source.code == "hr_monitor" -> {
                        WorkoutsDTOConverterHelper.processHRWorkoutAttribute(
                            dto.attributes,
                            isMetricSystem,
                            exerciseDTO.attributes as SubmitSimpleAttributeDTO,
                            withSeconds = false
                        )
                    }
                    else -> {
                        // Unknown root attributes are dropped before the code chooses between the
                        // flat shape and the sets shape.
                        val rootAttributes = dto.attributes.filterUnknownRootAttributes()
                        // If every remaining root is simple, the submitted value is treated as
                        // flat. A single non-simple root sends the whole exercise to the sets
                        // path. An empty root list also counts as all simple.
                        if (rootAttributes.all { it is SimpleAttributeDTO }) {
                            @Suppress("UNCHECKED_CAST")
                            WorkoutsDTOConverterHelper.processListOfSimpleAttributes(
                                rootAttributes as List<SimpleAttributeDTO>,
                                isMetricSystem,
                                exerciseDTO.attributes as SubmitSimpleAttributeDTO,
                                false,
                                false
                            )
                        } else {
                            WorkoutsDTOConverterHelper.processListOfSets(
                                rootAttributes,
                                isMetricSystem,
                                exerciseDTO.attributes as SubmitSetsWrapperDTO,
                                false
                            )
                        }
                    }
                }
                // The search runs over the unfiltered definitions and takes the first
                // SetsAttributeDTO. It gives null when there is none, and that null is passed on
                // to the count generation.
                val setsAttributeDTO = exerciseDTO.exercise.attributes.find { it is SetsAttributeDTO } as SetsAttributeDTO?
                val setsAttributesList = WorkoutsDTOConverterHelper.generateSetsCountAccordingAttributeValues(
                    attributesList,
                    setsAttributeDTO
                )
                // The same sets-adjusted list feeds the UI lookup, the seconds-and-repetitions
                // check and the JSON stored in attributes, so all three describe the same data.
                val attributesDatabase = attributesUseCase.findUIAttributes(setsAttributesList)
                val attributesUIString = attributesToStringConverter.convert(
                    attributesDatabase,
                    calculateCalories(exerciseDTO.attributes),
                    attributesUseCase.hasSecondsAndRepetitionsUnion(setsAttributesList)
                )

                // uniqueCode joins the record code and exercise code with an underscore, so record
                // h1 and exercise e7 give h1_e7. This keeps equal exercise codes distinct across
                // records. editable and deletable use == true, which turns a null flag into false.
                exercises.add(
                    AdvancedWorkoutsExerciseDatabase(
                        uniqueCode = "${item.code}_${exerciseDTO.code}",
                        libraryCode = exerciseDTO.libraryCode,
                        code = exerciseDTO.exerciseCode,
                        description = exerciseDTO.exercise.description,
                        icon = exerciseDTO.exercise.icons.joinToString(),
                        label = exerciseDTO.name,
                        version = exerciseDTO.exercise.version,
                        attributes = objectMapper.writeValueAsString(setsAttributesList),
                        attributesText = attributesUIString,
                        categoryLabel = exerciseDTO.exercise.category?.label ?: "",
                        categoryCode = exerciseDTO.exercise.category?.code ?: "",
                        source = exerciseDTO.source.label,
                        internalSource = "history",
                        historyCode = item.code,
                        exerciseSourceCode = exerciseDTO.source.code,
                        calories = calculateCalories(exerciseDTO.attributes),
                        editable = exerciseDTO.editable == true,
                        deletable = exerciseDTO.deletable == true,
                        uuid = exerciseDTO.code,
                        isChecked = false,
                        createdAt = ISO8601DateFormatter.parse(exerciseDTO.createdAt).time,
                        completedAt = exerciseDTO.completedAt,
                        timezone = exerciseDTO.timezone,
                        activityPoints = calculateActivityPoints(exerciseDTO.attributes)

                    )
                )
            }

            // An entry is added for each input record, even one with no exercises.
            // completedAtWithOffset holds the record's completedAt shifted into the record's own
            // time zone.
            resultList.add(
                HistoryWithExercises(
                    WorkoutHistoryItem(
                        code = item.code,
                        createdAt = item.createdAt,
                        updatedAt = item.updatedAt,
                        completedAt = item.completedAt,
                        timezone = item.timezone,
                        completedAtWithOffset = getHistoryItemLocalTime(item.completedAt, item.timezone)
                    ),
                    exercises
                )
            )
        }
        return resultList
    }

    /**
     * Reads the calories field that matches the submitted shape. A null dto, or any other
     * IAttributesValue type, gives 0.
     */
    private fun calculateCalories(dto: IAttributesValue?) = when (dto) {
        is SubmitSetsWrapperDTO -> safeParseIntValue(dto.caloriesAttribute?.attributeStringValue)
        is SubmitSimpleAttributeDTO -> safeParseIntValue(dto.calories?.attributeStringValue)
        else -> 0
    }

    /**
     * Uses the same dispatch as calculateCalories, but reads the activity-points fields.
     */
    private fun calculateActivityPoints(dto: IAttributesValue?) = when (dto) {
        is SubmitSetsWrapperDTO -> safeParseIntValue(dto.activityPointsAttribute?.attributeStringValue)
        is SubmitSimpleAttributeDTO -> safeParseIntValue(dto.activityPoints?.attributeStringValue)
        else -> 0
    }

    /**
     * A null value becomes "0". Text that is not a plain integer, such as "12.5" or "abc", gives 0
     * instead of throwing.
     */
    private fun safeParseIntValue(text: String?) = try {
        (text ?: "0").toInt()
    } catch (e: NumberFormatException) {
        0
    }

    // Shifts the UTC time by the offset of the given time zone at that moment
    @Throws(ParseException::class)
    private fun getHistoryItemLocalTime(utcTimeFormatted: String, timeZoneCode: String): String {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise. An unknown code
        // therefore gives a zero offset, and the UTC time comes back unchanged.
        val worldTimeZone = TimeZone.getTimeZone(timeZoneCode)
        val utcTimeLong = ISO8601DateFormatter.parse(utcTimeFormatted).time
        // The offset is taken at that exact instant, so it includes daylight saving. For example,
        // Europe/Berlin in July gives 7,200,000 ms, which turns 10:00 UTC into 12:00.
        val worldOffset = worldTimeZone.getOffset(utcTimeLong).toLong()
        val worldTime = utcTimeLong + worldOffset
        return  ISO8601DateFormatter.format(Date(worldTime))
    }
}
