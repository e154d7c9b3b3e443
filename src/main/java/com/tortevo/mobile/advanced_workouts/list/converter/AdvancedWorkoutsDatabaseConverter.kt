/*
 * Flattens library DTOs into one flat list of exercise database records. convert walks each
 * library and hands every exercise, together with its library's label, code and source, to
 * convertExerciseDto. That method normalises the exercise's attributes through
 * WorkoutsDTOConverterHelper, adjusts the set count, and stores the result twice: as JSON for
 * reuse and as a display string built by the UI-attribute converter. The class is open and
 * convertExerciseDto is public, so single exercises can be converted outside a library list.
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.activity_result.Converter

open class AdvancedWorkoutsDatabaseConverter(
        private val userProfileMetrics: UserProfileMetrics,
        private val objectMapper: ObjectMapper,
        private val attributesUseCase: AttributesUseCase,
        private val attributesToStringConverter: ExerciseListUIAttributesConverter
) : Converter<List<LibraryDTO>, List<AdvancedWorkoutsExerciseDatabase>> {

    /**
     * Output order follows the input: libraries in sequence, then exercises within each library.
     * An empty input list or a library with no exercises adds nothing.
     */
    override fun convert(dataList: List<LibraryDTO>): List<AdvancedWorkoutsExerciseDatabase> =
            mutableListOf<AdvancedWorkoutsExerciseDatabase>().apply {  dataList
                    .forEach { dto ->
                        dto.exercises.forEach { this.add(convertExerciseDto(it, dto.label, dto.code, dto.source)) }
                    }
            }

    fun convertExerciseDto(it: ExerciseDTO, libraryLabel: String, libraryCode: String, source: String): AdvancedWorkoutsExerciseDatabase {
        // The user's metric flag is read once per exercise and passed to both attribute-processing
        // branches.
        val metricSystem = userProfileMetrics.isMetricSystem
        val caloriesPerHour = orZero(it.attributes.firstOrNull { attribute -> attribute is SimpleAttributeDTO && attribute.code == "calories" }
                ?.let { it as? SimpleAttributeDTO }?.value?.tryParseInt())
                .toInt()
        val pointsPerHour = orZero(it.attributes.firstOrNull { attribute -> attribute is SimpleAttributeDTO && attribute.code == "activity_points" }
                ?.let { it as? SimpleAttributeDTO }?.value?.tryParseInt())
                .toInt()
        val attributesFiltered = it.attributes.filterUnknownRootAttributes()
        // Lists made only of simple attributes are processed differently from set-based ones
        val attributesDef = if (attributesFiltered.all { it is SimpleAttributeDTO }) {
            // The unchecked cast is backed by the all() check above. An empty filtered list also
            // passes all(), so it takes this simple-attribute branch.
            WorkoutsDTOConverterHelper.processListOfSimpleAttributes(attributesFiltered as List<SimpleAttributeDTO>, metricSystem, null, true)
        } else {
            WorkoutsDTOConverterHelper.processListOfSets(attributesFiltered, metricSystem, null, true)
        }
        // The first SetsAttributeDTO found among the exercise's attributes, or null if there is
        // none, is passed so the helper can derive the set count from the processed attributes.
        val attributesUpdated = WorkoutsDTOConverterHelper.generateSetsCountAccordingAttributeValues(
                attributesDef,
                it.attributes.firstOrNull { it is SetsAttributeDTO }?.let { it as? SetsAttributeDTO }
                )
        val uiAttributes = attributesUseCase.findUIAttributes(attributesUpdated)
        // The record id joins library code and exercise code, e.g. "lib" and "squat" give
        // "lib_squat". Icons are joined with the default ", " separator. A missing category
        // becomes empty strings, while null synonyms stay null. Jackson's writeValueAsString
        // throws if the attributes cannot be serialised, and that aborts the whole convert call.
        return AdvancedWorkoutsExerciseDatabase(
                "${libraryCode}_${it.code}",
                it.code,
                libraryLabel,
                libraryCode,
                it.label,
                it.icons.joinToString(),
                it.description,
                it.version,
                objectMapper.writeValueAsString(attributesUpdated),
                attributesToStringConverter.convert(uiAttributes,0, attributesUseCase.hasSecondsAndRepetitionsUnion(attributesUpdated)),
                it.category?.label ?: String(),
                it.category?.code ?: String(),
                internalSource = "exercise",
                source = source,
                synonyms = it.synonyms?.joinToString(),
                createdAt = 0L,
                completedAt = "",
                timezone = ""
        )
    }
}
