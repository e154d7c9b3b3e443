package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.UnionAttributeDTO
import javax.inject.Inject

/** The attributes' rules the workouts' lists and converters share. */
class AttributesUseCase @Inject constructor() {

    /** The attributes a list row shows values of (a device's recordings are shown on their own screens). */
    fun findUIAttributes(attributes: List<AttributeDTO>): List<AttributeDTO> =
        attributes.filter { it is SimpleAttributeDTO || it is SetsAttributeDTO || it is BucketAttributeDTO || it is UnionAttributeDTO }

    /** Whether a set may be logged either in seconds or in repetitions. */
    fun hasSecondsAndRepetitionsUnion(attributes: List<AttributeDTO>): Boolean =
        attributes.any { attribute ->
            val union = (attribute as? SetsAttributeDTO)?.elementType ?: attribute
            union is UnionAttributeDTO && union.allowedTypes.orEmpty().map { it.code }
                .let { codes -> codes.any { it.startsWith("duration") } && codes.contains("reps") }
        }
}
