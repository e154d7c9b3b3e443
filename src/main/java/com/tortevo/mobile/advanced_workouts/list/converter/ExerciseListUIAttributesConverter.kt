/*
 * Builds the exercise summary line from typed attribute DTOs. With sets present, it shows the set
 * count and the first set's values. Without sets, it shows all attribute values, dropping the
 * plain duration when minutes or hours exist. Calories are appended last, and the parts are joined
 * with " · ".
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import javax.inject.Inject

/**
 * The one-line summary of an exercise's values shown in lists, e.g. "3 sets · 12 reps · 40 kg" or "30 min · 5 km".
 */
class ExerciseListUIAttributesConverter @Inject constructor() {

    /**
     * Exercises from the list model never use the seconds-and-repetitions union flag.
     */
    fun convert(exercise: AdvancedWorkoutsExercise): String = convert(exercise.attributes, exercise.calories, false)

    fun convert(attributes: List<AttributeDTO>, calories: Int, hasSecondsAndRepetitionsUnion: Boolean): String {
        val sets = attributes.filterIsInstance<SetsAttributeDTO>()
        val parts = mutableListOf<String>()
        if (sets.isNotEmpty()) {
            // One set reads "1 set" and three read "3 sets".
            parts += "${sets.size} " + if (sets.size == 1) "set" else "sets"
            // Only the first set's element type is summarized; later sets are assumed to look like
            // it.
            sets.firstOrNull()?.elementType?.let { parts += valuesOf(it, hasSecondsAndRepetitionsUnion) }
        } else {
            // a device's recorded duration (seconds) shows once where the minutes or hours already show it
            val timed = attributes.any { it.code == "duration_min" || it.code == "duration_h" }
            // For example, duration_min "30" plus duration "1800" gives "30 min" alone.
            parts += attributes.filter { !timed || it.code != "duration" }.flatMap { valuesOf(it, hasSecondsAndRepetitionsUnion) }
        }
        // Zero or negative calories add nothing, and an exercise with no values yields an empty
        // string.
        if (calories > 0) parts += "$calories kcal"
        return parts.joinToString(" · ")
    }

    /**
     * Buckets flatten their nested elements recursively. A union uses only the type at
     * selectedPosition; an out-of-range position or null list yields nothing.
     */
    private fun valuesOf(attribute: AttributeDTO, union: Boolean): List<String> = when (attribute) {
        is SimpleAttributeDTO -> listOfNotNull(text(attribute))
        is BucketAttributeDTO -> attribute.nestedElements.orEmpty().flatMap { valuesOf(it, union) }
        is UnionAttributeDTO -> attribute.allowedTypes?.getOrNull(attribute.selectedPosition)?.let { valuesOf(it, union) }.orEmpty()
        else -> emptyList()
    }

    private fun text(attribute: SimpleAttributeDTO): String? {
        val value = attribute.value
        // Calories are skipped here because convert appends them once at the end; empty or "0"
        // values are dropped.
        if (value.isNullOrEmpty() || value == "0" || attribute.code == "calories" || attribute.code == "activity_points") return null
        val unit = when (attribute.code) {
            "reps" -> "reps"
            "duration_min" -> "min"
            "duration_sec", "duration" -> "sec"
            "duration_h" -> "h"
            else -> attribute.valueMetric ?: ""
        }
        // With no unit, trim removes the trailing space, so "40" stays "40".
        return "$value $unit".trim()
    }
}
