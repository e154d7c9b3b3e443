package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Fills an exercise's attributes, as its library describes them, with the values logged for it (a workout of the
 * history, a template's planned values) in the member's unit system: weight in kg or lb, distance in km/m/cm or
 * mi/ft/in, a duration (logged in seconds) spread over the exercise's hours, minutes and seconds.
 */
object WorkoutsDTOConverterHelper {

    /** Attributes the member sees but doesn't enter (the app or the server computes them). */
    private val COMPUTED = setOf(WorkoutConstants.CALORIES, WorkoutConstants.ACTIVITY_POINTS)

    /** The imperial units and the metric unit each stands for, with the metric amount of one imperial unit. */
    private val METRIC_OF = mapOf(
        WorkoutConstants.LBS to (WorkoutConstants.KG to 0.45359237),
        WorkoutConstants.MI to (WorkoutConstants.KM to 1.609344),
        WorkoutConstants.FT to (WorkoutConstants.M to 0.3048),
        WorkoutConstants.INC to (WorkoutConstants.CM to 2.54),
        WorkoutConstants.MI_PER_H to (WorkoutConstants.KM_PER_H to 1.609344),
        WorkoutConstants.MIN_PER_MI to (WorkoutConstants.MIN_PER_KM to 1 / 1.609344)
    )

    /**
     * An exercise of plain values: each attribute with its logged value ([submitAttributes], none for a library
     * exercise) and its unit; [checkLevelOfVision] leaves out what the member doesn't enter (calories, points).
     */
    fun processListOfSimpleAttributes(
        attributes: List<SimpleAttributeDTO>,
        isMetricSystem: Boolean,
        submitAttributes: SubmitSimpleAttributeDTO?,
        checkLevelOfVision: Boolean,
        withSeconds: Boolean = true
    ): List<AttributeDTO> = attributes
        .filter { !checkLevelOfVision || it.code !in COMPUTED }
        .map { fill(it, isMetricSystem, submitAttributes, attributes.map { a -> a.code }.toSet(), withSeconds) }

    /**
     * An exercise of sets: each sets attribute becomes one set per logged set, each filled with its values (one
     * set with the units only when nothing is logged); plain attributes take the calories and points logged.
     */
    fun processListOfSets(
        attributes: List<AttributeDTO>,
        isMetricSystem: Boolean,
        submitAttributes: SubmitSetsWrapperDTO?,
        checkLevelOfVision: Boolean
    ): List<AttributeDTO> {
        val totals = submitAttributes?.let {
            SubmitSimpleAttributeDTO(calories = it.caloriesAttribute, activityPoints = it.activityPointsAttribute)
        }
        return attributes.flatMap { attribute ->
            when (attribute) {
                is SetsAttributeDTO -> (submitAttributes?.sets?.takeIf { it.isNotEmpty() } ?: listOf(null)).map { set ->
                    attribute.copy(elementType = attribute.elementType?.let { fillElement(it, isMetricSystem, set) })
                }
                is SimpleAttributeDTO ->
                    if (checkLevelOfVision && attribute.code in COMPUTED) emptyList()
                    else listOf(fill(attribute, isMetricSystem, totals, setOf(attribute.code), true))
                else -> listOf(attribute)
            }
        }
    }

    /** An exercise described with sets has as many sets as values were logged for, and at least one to fill. */
    fun generateSetsCountAccordingAttributeValues(
        attributes: List<AttributeDTO>,
        setsAttribute: SetsAttributeDTO?
    ): List<AttributeDTO> =
        if (setsAttribute == null || attributes.any { it is SetsAttributeDTO }) attributes
        else attributes + setsAttribute

    /** A fitness machine's workout: its recordings as they are, its plain values filled in. */
    fun processFitnessMachineAttributes(
        attributes: List<AttributeDTO>,
        isMetricSystem: Boolean,
        submitAttributes: SubmitSimpleAttributeDTO?,
        withSeconds: Boolean
    ): List<AttributeDTO> = fillRecorded(attributes, isMetricSystem, submitAttributes, withSeconds)

    /** A heart-rate monitor's workout: its zones and history as they are, its plain values filled in. */
    fun processHRWorkoutAttribute(
        attributes: List<AttributeDTO>,
        isMetricSystem: Boolean,
        submitAttributes: SubmitSimpleAttributeDTO?,
        withSeconds: Boolean
    ): List<AttributeDTO> = fillRecorded(attributes, isMetricSystem, submitAttributes, withSeconds)

    private fun fillRecorded(
        attributes: List<AttributeDTO>,
        isMetricSystem: Boolean,
        submitAttributes: SubmitSimpleAttributeDTO?,
        withSeconds: Boolean
    ): List<AttributeDTO> {
        val codes = attributes.map { it.code }.toSet()
        return attributes.map { if (it is SimpleAttributeDTO) fill(it, isMetricSystem, submitAttributes, codes, withSeconds) else it }
    }

    private fun fillElement(element: AttributeDTO, isMetricSystem: Boolean, set: SubmitSimpleAttributeDTO?): AttributeDTO =
        when (element) {
            is SimpleAttributeDTO -> fill(element, isMetricSystem, set, setOf(element.code), true)
            is BucketAttributeDTO -> {
                val codes = element.nestedElements.orEmpty().map { it.code }.toSet()
                element.copy(nestedElements = element.nestedElements?.map {
                    if (it is SimpleAttributeDTO) fill(it, isMetricSystem, set, codes, true) else fillElement(it, isMetricSystem, set)
                })
            }
            is UnionAttributeDTO -> {
                val allowed = element.allowedTypes?.map { fillElement(it, isMetricSystem, set) }
                // the type whose values were logged is the one chosen
                val logged = if (set != null) allowed?.indexOfFirst { hasValue(it) }?.takeIf { it >= 0 } else null
                element.copy(allowedTypes = allowed, selectedPosition = logged ?: element.selectedPosition)
            }
            else -> element
        }

    private fun hasValue(attribute: AttributeDTO): Boolean = when (attribute) {
        is SimpleAttributeDTO -> !attribute.value.isNullOrEmpty()
        is BucketAttributeDTO -> attribute.nestedElements.orEmpty().any { hasValue(it) }
        else -> false
    }

    /** One attribute with its value from [logged] (when one is logged for it) in the member's unit. */
    private fun fill(
        attribute: SimpleAttributeDTO,
        isMetricSystem: Boolean,
        logged: SubmitSimpleAttributeDTO?,
        codes: Set<String>,
        withSeconds: Boolean
    ): SimpleAttributeDTO {
        val filled = attribute.copy(code = attribute.code)
        val unit = unitOf(attribute, isMetricSystem)
        val value = when (attribute.code) {
            WorkoutConstants.REPS -> logged?.reps
            WorkoutConstants.WEIGHT -> logged?.weight
            WorkoutConstants.DISTANCE -> logged?.distance
            WorkoutConstants.CALORIES -> logged?.calories
            WorkoutConstants.ACTIVITY_POINTS -> logged?.activityPoints
            WorkoutConstants.DURATION, WorkoutConstants.DURATION_HOURS, WorkoutConstants.DURATION_MINUTES,
            WorkoutConstants.DURATION_SECONDS -> logged?.duration
            else -> null
        }
        if (value != null) {
            filled.value = when (attribute.code) {
                WorkoutConstants.DURATION_HOURS, WorkoutConstants.DURATION_MINUTES, WorkoutConstants.DURATION_SECONDS ->
                    durationPart(attribute.code, seconds(value), codes, withSeconds)?.toString()
                else -> format(convert(value.attributeStringValue.toDoubleOrNull() ?: 0.0, value.attributeUnit, unit ?: value.attributeUnit))
            }
        } else if (logged == null && attribute.value.isNullOrEmpty()) {
            filled.value = attribute.defaults?.firstOrNull { it.unitCode == unit }?.value
        } else if (unit != null && attribute.valueMetric != null && unit != attribute.valueMetric) {
            filled.value = attribute.value?.toDoubleOrNull()?.let { format(convert(it, attribute.valueMetric!!, unit)) } ?: attribute.value
        }
        filled.valueMetric = unit ?: value?.attributeUnit ?: attribute.valueMetric
        return filled
    }

    /** The unit the member logs [attribute] in: the library's unit, or its counterpart in the other system. */
    private fun unitOf(attribute: SimpleAttributeDTO, isMetricSystem: Boolean): String? {
        val unit = when (attribute.code) {
            WorkoutConstants.WEIGHT -> WorkoutConstants.KG
            WorkoutConstants.DURATION -> WorkoutConstants.SEC
            WorkoutConstants.DURATION_HOURS -> WorkoutConstants.H
            WorkoutConstants.DURATION_MINUTES -> WorkoutConstants.MIN
            WorkoutConstants.DURATION_SECONDS -> WorkoutConstants.SEC
            else -> attribute.valueMetric ?: attribute.defaults?.firstOrNull()?.unitCode
        } ?: return null
        val metric = METRIC_OF[unit]?.first ?: unit
        return if (isMetricSystem) metric else METRIC_OF.entries.firstOrNull { it.value.first == metric }?.key ?: metric
    }

    private fun convert(value: Double, from: String, to: String): Double = when {
        from == to -> value
        METRIC_OF[from]?.first == to -> value * METRIC_OF.getValue(from).second
        METRIC_OF[to]?.first == from -> value / METRIC_OF.getValue(to).second
        else -> value
    }

    /** A logged duration is in seconds whatever its unit says (see ExercisesToSubmitExercisesDTOConverter). */
    private fun seconds(value: IValueAttributeDTO): Int = (value.attributeStringValue.toDoubleOrNull() ?: 0.0).toInt()

    /**
     * The part of [seconds] that an exercise's hours, minutes or seconds attribute shows: the larger units take
     * theirs first; without [withSeconds] the seconds are left out where minutes or hours show the duration.
     */
    private fun durationPart(code: String, seconds: Int, codes: Set<String>, withSeconds: Boolean): Int? {
        val hasHours = WorkoutConstants.DURATION_HOURS in codes
        val hasMinutes = WorkoutConstants.DURATION_MINUTES in codes
        return when (code) {
            WorkoutConstants.DURATION_HOURS -> seconds / 3600
            WorkoutConstants.DURATION_MINUTES -> (if (hasHours) seconds % 3600 else seconds) / 60
            else -> if (!hasHours && !hasMinutes) seconds else if (withSeconds) seconds % 60 else null
        }
    }

    private fun format(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
