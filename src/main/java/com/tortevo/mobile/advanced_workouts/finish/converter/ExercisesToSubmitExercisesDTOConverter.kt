/*
 * Builds a SubmitWorkoutDTO from a list of finished exercises. Each exercise's attributes go one
 * of two ways. If every attribute is a SimpleAttributeDTO, they are merged into one
 * SubmitSimpleAttributeDTO. Otherwise each SetsAttributeDTO becomes one per-set entry inside a
 * SubmitSetsWrapperDTO. On both paths, getSubmitValueAttributeDTO turns a raw attribute into a
 * unit-tagged value and expresses durations in seconds. The isMetric flag decides which unit each
 * value carries.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.client.dto.DoubleValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.IntValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.core.extensions.toDoubleOr
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.activity_result.Converter
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

class ExercisesToSubmitExercisesDTOConverter(private val systemUseCase: ISystemUtils,
                                             private val userProfileMetrics: UserProfileMetrics)
    : Converter<ExercisesToSubmitExercisesDTOConverterArguments?, SubmitWorkoutDTO> {

    /**
     * Read once when the converter is constructed, so every conversion by this instance uses the
     * same weight and distance units.
     */
    private val isMetric = userProfileMetrics.isMetricSystem

    /**
     * A null input still yields a DTO: it has an empty exercise list, a null training plan code
     * and the current time.
     */
    override fun convert(inputData: ExercisesToSubmitExercisesDTOConverterArguments?): SubmitWorkoutDTO {
        val exercisesDTO: MutableList<SubmitExerciseDTO> = mutableListOf()
        var trainingPlanCode: String? = null
        inputData?.exercises?.forEach { exercise ->
            val libraryCode = exercise.libraryCode
            val completedAt = exercise.completedAt
            val exerciseCode = exercise.code
            val exerciseVersion = exercise.version
            val timezone = exercise.timezone

            val attribute = parseExerciseAttribute(exercise)
            // The planned exercise code is sent only for trainer-type input; otherwise it is null.
            val plannedCode = if (inputData.isTrainerType) exercise.plannedExerciseCode else null

            exercisesDTO.add(SubmitExerciseDTO(
                    libraryCode = libraryCode,
                    code = exerciseCode,
                    version = exerciseVersion,
                    completedAt = completedAt,
                    timezone = timezone,
                    attributes = attribute,
                    uuid = exercise.uuid,
                    plannedExerciseCode = plannedCode))

            // we need to get this code only once
            if (trainingPlanCode == null && inputData.isTrainerType) {
                // The check repeats until some exercise has a non-null code, so this keeps the
                // first non-null training plan code in list order.
                trainingPlanCode = exercise.trainingPlanCode
            }
        }
        // An explicit submit time wins; otherwise the current system time is used.
        val submitTime = inputData?.submitTime ?: systemUseCase.currentTime()

        return SubmitWorkoutDTO(systemUseCase.defaultTimezone().id,
                ISO8601DateFormatter.format(submitTime), exercisesDTO, trainingPlanCode)
    }

    /**
     * all() is true for an empty list, so an exercise with no attributes takes the simple path and
     * gets a SubmitSimpleAttributeDTO whose fields are all null.
     */
    private fun parseExerciseAttribute(exercise: AdvancedWorkoutsExercise) =
            if (exercise.attributes.all { it is SimpleAttributeDTO })
                parseSimpleAttribute(exercise) else parseSetsAttribute(exercise)

    /**
     * Each SetsAttributeDTO adds at most one entry, and other attribute kinds are ignored. The
     * wrapper's code is taken from the last sets attribute seen, or stays "" if there is none.
     */
    private fun parseSetsAttribute(exercise: AdvancedWorkoutsExercise): IAttributesValue {
        var exerciseDTOList: MutableList<SubmitSimpleAttributeDTO> = mutableListOf()
        var code = ""

        exercise.attributes
                .filterIsInstance<SetsAttributeDTO>()
                .forEach { att ->
                    run {
                        code = att.code
                        val elementType = att.elementType
                        if (elementType is UnionAttributeDTO) {
                            // For a union, only the type at selectedPosition is used. If
                            // allowedTypes is null or that element is neither simple nor bucket,
                            // the set adds nothing.
                            when (val data = elementType.allowedTypes?.get(elementType.selectedPosition)) {
                                is SimpleAttributeDTO -> exerciseDTOList.add(processSimpleAttribute(data))
                                is BucketAttributeDTO -> exerciseDTOList.add(processBucketAttribute(data))
                            }
                        } else if (elementType is BucketAttributeDTO) {
                            exerciseDTOList.add(processBucketAttribute(elementType))
                        } else if (elementType is SimpleAttributeDTO) {
                            exerciseDTOList.add(processSimpleAttribute(elementType))
                        }
                    }
                }
        return SubmitSetsWrapperDTO(exerciseDTOList, code)
    }

    /**
     * If two attributes share a code, the later one overwrites the earlier, except durations,
     * which are added up in seconds. For example, duration_min "2" plus duration_sec "30" gives
     * 150.
     */
    private fun parseSimpleAttribute(exercise: AdvancedWorkoutsExercise): IAttributesValue {
        var repsAttribute: IValueAttributeDTO? = null
        var distanceAttribute: IValueAttributeDTO? = null
        var weightAttribute: IValueAttributeDTO? = null
        var durationTime = 0

        // The cast holds because parseExerciseAttribute calls this only when every attribute is a
        // SimpleAttributeDTO.
        exercise.attributes.map { it as SimpleAttributeDTO }
                .forEach {
                    when (it.code) {
                        "reps" -> repsAttribute = it.getSubmitValueAttributeDTO()
                        "weight" -> weightAttribute =
                                it.getSubmitValueAttributeDTO()
                        "distance" -> distanceAttribute =
                                it.getSubmitValueAttributeDTO()
                        "duration", "duration_min",
                        "duration_sec", "duration_h" ->
                            durationTime += (it.getSubmitValueAttributeDTO() as IntValueAttributeDTO?)?.value
                                    ?: 0
                    }
                }
        // A required duration attribute forces a duration to be sent even when the total is 0, so
        // the result carries 0 sec instead of null.
        val isDurationRequired = exercise.attributes.any{
            it is SimpleAttributeDTO && it.code.contains("duration") && it.required
        }
        var submitDuration: IntValueAttributeDTO? = null
        if (durationTime != 0 || isDurationRequired) {
            submitDuration = IntValueAttributeDTO("sec", durationTime)
        }
        return SubmitSimpleAttributeDTO(repsAttribute, weightAttribute, submitDuration, distanceAttribute, null)
    }

    private fun SimpleAttributeDTO.getSubmitValueAttributeDTO(): IValueAttributeDTO? {
        val code = code
        val value = value
        // A null or non-integer value becomes 0; for example, "1.5" gives 0, because toIntOrNull
        // rejects decimals.
        val intValue = value?.toIntOrNull() ?: 0

        return when (code) {
            "reps" ->
                IntValueAttributeDTO("unit", intValue)
            "weight" ->
                DoubleValueAttributeDTO(if (isMetric) "kg" else "lb",
                        value?.replace(",", ".").toDoubleOr(0.0))
            "distance" -> {
                // The imperial and metric lookups only check whether defaults hold a km/mi or m/ft
                // entry. Together with valueMetric, this picks a unit scale. The number itself is
                // passed on as entered and only relabelled. For example, valueMetric "km" with
                // isMetric false is sent as "mi" with the same value.
                val imperial = defaults?.firstOrNull { it.unitCode == "km" || it.unitCode == "mi" }
                val metric = defaults?.firstOrNull { it.unitCode == "m" || it.unitCode == "ft" }
                DoubleValueAttributeDTO(
                        when {
                            imperial != null && (valueMetric == "km" || valueMetric == "mi") ->
                                if (isMetric) "km" else "mi"
                            metric != null && (valueMetric == "m" || valueMetric == "ft") ->
                                if (isMetric) "m" else "ft"
                            else ->
                                if (isMetric) "cm" else "in"
                        },
                        value?.replace(",", ".").toDoubleOr(0.0))
            }
            "duration_min" ->
                IntValueAttributeDTO("sec", intValue * 60)
            "duration_sec" ->
                IntValueAttributeDTO("sec", intValue)
            "duration_h" ->
                IntValueAttributeDTO("sec", intValue * 60 * 60)
            "duration" ->
                IntValueAttributeDTO("sec", intValue)
            else -> null
        }
    }

    /**
     * Values are sorted into slots by unit, and a later value with the same slot replaces an
     * earlier one. Values with units not listed here are dropped.
     */
    private fun getSubmitSetsAttribute(submitValues: List<IValueAttributeDTO>): SubmitSimpleAttributeDTO {
        var repsAttribute: IValueAttributeDTO? = null
        var weightAttribute: IValueAttributeDTO? = null
        var distanceAttribute: IValueAttributeDTO? = null
        var durationAttribute: IValueAttributeDTO? = null
        submitValues.forEach {
            when (it.attributeUnit) {
                "unit" -> repsAttribute = it
                "kg", "lb" -> weightAttribute = it
                "km", "mi", "m", "ft", "cm", "in" -> distanceAttribute = it
                "sec", "min", "h" -> durationAttribute = it
            }
        }
        return SubmitSimpleAttributeDTO(repsAttribute, weightAttribute, durationAttribute, distanceAttribute, null)
    }

    /**
     * Nested elements that are not simple are skipped. All duration parts are merged into one
     * seconds value; for example, duration_h "1" and duration_min "30" give 5400.
     */
    private fun processBucketAttribute(bucket: BucketAttributeDTO): SubmitSimpleAttributeDTO {
        val nestedElements = bucket.nestedElements
        var exWrapper: MutableList<IValueAttributeDTO> = mutableListOf()
        var durationTime = 0
        nestedElements?.forEach { element ->
            run {
                if (element !is SimpleAttributeDTO) {
                    return@forEach
                }

                val exAttribute = element.getSubmitValueAttributeDTO()
                if (exAttribute != null) {
                    when (exAttribute.attributeUnit) {
                        "h", "min",
                        "sec" -> {
                            // The cast holds because getSubmitValueAttributeDTO only produces
                            // IntValueAttributeDTO for duration codes, always with unit "sec".
                            val value = (exAttribute as IntValueAttributeDTO).value
                            durationTime += value
                        }
                        else -> exWrapper.add(exAttribute)
                    }
                }
            }
        }
        // A zero total is left out here, unlike parseSimpleAttribute, which keeps it when the
        // duration is required.
        if(durationTime != 0) {
            exWrapper.add(IntValueAttributeDTO("sec", durationTime))
        }
        return getSubmitSetsAttribute(exWrapper)
    }

    /**
     * An attribute with an unknown code still returns an empty SubmitSimpleAttributeDTO. It is
     * still added by parseSetsAttribute, so the number of set entries matches the number of sets
     * attributes handled.
     */
    private fun processSimpleAttribute(simpleAttribute: SimpleAttributeDTO): SubmitSimpleAttributeDTO {
        val exAttribute = simpleAttribute.getSubmitValueAttributeDTO()
        return if (exAttribute != null) {
            getSubmitSetsAttribute(listOf(exAttribute))
        } else { SubmitSimpleAttributeDTO(null, null, null, null, null) }
    }
}
