/*
 * Converts downloaded training plan DTOs into database rows: each plan becomes a TrainingPlan
 * record paired with one AdvancedWorkoutsExerciseDatabase row per planned exercise. For each
 * exercise, calories are read from the submitted attributes. The catalog attribute definitions are
 * then merged with the submitted values and expanded into sets through WorkoutsDTOConverterHelper.
 * The result is serialized to JSON with the ObjectMapper and turned into display text by
 * attributesUseCase and the UI attributes converter. The unit system is read once per convert call
 * and shared by every exercise in that call.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.activity_result.Converter

class TrainingPlansDTOConverter(
    private val attributesUseCase: AttributesUseCase,
    private val objectMapper: ObjectMapper,
    private val attributesToStringConverter: ExerciseListUIAttributesConverter,
    private val userProfileMetrics: UserProfileMetrics
) : Converter<List<TrainingPlanDTO>, List<TrainingPlanWithExercisesDatabase>> {

    /**
     * Plans and their exercises keep input order. An empty list gives an empty result, and a plan
     * with no planned exercises still yields a row with an empty exercise list.
     */
    override fun convert(dataList: List<TrainingPlanDTO>): List<TrainingPlanWithExercisesDatabase> {
        val result = mutableListOf<TrainingPlanWithExercisesDatabase>()
        val isMetricSystem = userProfileMetrics.isMetricSystem()

        dataList.forEach { plan ->
            val trainingPlanExercises = mutableListOf<AdvancedWorkoutsExerciseDatabase>()

            plan.plannedExercises.forEach { exerciseDTO ->
                val exercise = exerciseDTO.exercise
                // Declared as vals without initializers; every branch of the when below must
                // assign both, or the code will not compile.
                val calories: Int
                val caloriesPerHour: Int
                var attributes: List<AttributeDTO>

                with(exerciseDTO.attributes) {
                    when (val attr = this) {
                        is SubmitSimpleAttributeDTO -> {
                            // Any null along the chain, whether a missing attribute, a missing
                            // string or a null from tryParseInt, ends in orZero.
                            calories = attr.calories?.attributeStringValue?.tryParseInt().orZero()
                            // caloriesPerHour is read from the activity points attribute, not from
                            // a calories attribute.
                            caloriesPerHour = attr.activityPoints?.attributeStringValue?.tryParseInt()
                                .orZero()
                        }
                        is SubmitSetsWrapperDTO -> {
                            calories = attr.caloriesAttribute?.attributeStringValue?.tryParseInt()
                                .orZero()
                            caloriesPerHour = attr.activityPointsAttribute?.attributeStringValue
                                ?.tryParseInt().orZero()
                        }
                        else -> {
                            // Submitted attributes of any other type give zero for both values.
                            calories = 0
                            caloriesPerHour = 0
                        }
                    }
                }

                // Definitions come from the catalog exercise, not from the submitted values, and
                // are narrowed by filterUnknownRootAttributes before processing.
                attributes = exerciseDTO.exercise.attributes
                    .filterUnknownRootAttributes()

                // The branch depends on the definitions, while the casts apply to the submitted
                // attributes. Both must have the same shape, or the cast throws
                // ClassCastException. Because all returns true on an empty list, an exercise with
                // no definitions takes the simple path.
                attributes = if (attributes.all { it is SimpleAttributeDTO }) {
                    WorkoutsDTOConverterHelper.processListOfSimpleAttributes(
                        attributes = attributes as List<SimpleAttributeDTO>,
                        isMetricSystem = isMetricSystem,
                        submitAttributes = exerciseDTO.attributes as SubmitSimpleAttributeDTO,
                        checkLevelOfVision = true
                    )
                } else {
                    WorkoutsDTOConverterHelper.processListOfSets(
                        attributes = attributes,
                        isMetricSystem = isMetricSystem,
                        submitAttributes = exerciseDTO.attributes as SubmitSetsWrapperDTO,
                        checkLevelOfVision = true
                    )
                }
                // The sets definition is searched in the unfiltered catalog list; if there is
                // none, null is passed.
                attributes = WorkoutsDTOConverterHelper.generateSetsCountAccordingAttributeValues(
                    attributes,
                    exerciseDTO.exercise.attributes.find { it is SetsAttributeDTO } as SetsAttributeDTO?
                )

                // UI attributes are looked up for the processed list, so the display text reflects
                // merged values rather than raw definitions.
                val attributesFromDB = attributesUseCase.findUIAttributes(attributes)

                val attributesString = attributesToStringConverter.convert(
                    attributesFromDB,
                    0,
                    attributesUseCase.hasSecondsAndRepetitionsUnion(attributes)
                )

                // uniqueCode joins plan and planned exercise codes, e.g. plan "p1" and exercise
                // "e7" give "p1_e7", so one exercise used in two plans gets two keys. Icons are
                // joined with the default ", " separator. Notes, timestamps and timezone get empty
                // or zero values, and internalSource is fixed to "training_plan".
                val element = AdvancedWorkoutsExerciseDatabase(
                    uniqueCode = "${plan.code}_${exerciseDTO.code}",
                    code = exerciseDTO.exerciseCode,
                    libraryCode = exerciseDTO.libraryCode,
                    label = exercise.label,
                    icon = exercise.icons.joinToString(),
                    description = exercise.description,
                    version = exercise.version,
                    attributes = objectMapper.writeValueAsString(attributes),
                    attributesText = attributesString,
                    categoryLabel = exerciseDTO.exercise.category?.label ?: "",
                    categoryCode = exerciseDTO.exercise.category?.code ?: "",
                    trainingPlanCode = plan.code,
                    internalSource = "training_plan",
                    notes = "",
                    calories = calories,
                    plannedExerciseCode = exerciseDTO.code,
                    createdAt = 0L,
                    completedAt = "",
                    timezone = ""
                )
                trainingPlanExercises.add(element)
            }

            // Plan metadata is copied field by field; exercises are kept separately in the wrapper
            // below.
            val data = TrainingPlan(
                code = plan.code,
                version = plan.version,
                label = plan.label,
                createdAt = plan.createdAt,
                updatedAt = plan.updatedAt,
                groupType = plan.groupType,
                editable = plan.editable,
                deletable = plan.deletable,
                source = plan.source,
                imageUrl = plan.imageUrl
            )

            // Each plan is stored together with the exercise rows built for it above.
            result.add(
                TrainingPlanWithExercisesDatabase(
                    trainingPlan = data,
                    exercises = trainingPlanExercises
                )
            )
        }
        return result
    }
}
