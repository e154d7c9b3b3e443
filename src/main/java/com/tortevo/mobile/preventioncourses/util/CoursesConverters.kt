/*
 * Converts client unit and module DTOs into model objects. Each result is tagged with the parent
 * id the caller passes in, so these must be called once per course or unit. The progress helper
 * mutates the DTO in place instead of building a new object.
 */
package com.tortevo.mobile.preventioncourses.util

import com.tortevo.mobile.preventioncourses.client.dto.ModuleDto
import com.tortevo.mobile.preventioncourses.client.dto.ProgressDto
import com.tortevo.mobile.preventioncourses.client.dto.UnitDto
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.Unit
import com.tortevo.mobile.preventioncourses.model.UnitProgress
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

fun List<UnitDto>.convertUnitDtos(courseId: String): List<UnitExt> {
    return map { unitDto ->
        UnitExt(Unit(unitDto.id, courseId, unitDto.name, unitDto.description, unitDto.durationMins, unitDto.summaryPdfUrl))
    }
}

/**
 * Module.Type.valueOf throws IllegalArgumentException if moduleDto.type does not exactly match an
 * enum constant name, and that aborts the whole list conversion.
 */
fun List<ModuleDto>.convertModuleDtos(unitId: String): List<Module> {
    return map { moduleDto ->
        Module(moduleDto.id,
               unitId,
               moduleDto.name,
               moduleDto.description,
               Module.Type.valueOf(moduleDto.type),
               moduleDto.durationMins,
               moduleDto.previewImageUrl,
               moduleDto.backgroundImageUrl,
               moduleDto.details)
    }
}

/**
 * Writes courseId into every unit progress of the receiver and returns that same instance. Callers
 * holding the DTO see the change.
 */
fun ProgressDto.fillWith(courseId: String): ProgressDto = also {
    unitProgresses.forEach { it.courseId = courseId }
}
