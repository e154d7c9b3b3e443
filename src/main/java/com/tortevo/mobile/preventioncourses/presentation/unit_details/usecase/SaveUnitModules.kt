/*
 * Downloads a unit's modules using the course id stored with that unit, converts them and replaces
 * the unit's saved modules.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase

import com.tortevo.mobile.preventioncourses.util.convertModuleDtos

internal suspend fun UnitDetailsUseCase.saveUnitModules(unitId: String) {
    val unit = dao.getUnit(unitId)
    // The unit must already be stored, or there is no course id to request.
    val courseId = unit?.courseId ?: throw IllegalStateException("Incorrect unit id ($unitId), can't retrieve modules")

    // An empty response is turned into null so it reaches the throw and never overwrites the
    // stored modules.
    api.getModules(courseId, unitId)
            .let { if (it.isEmpty()) null else it }
            ?.convertModuleDtos(unitId)
            ?.also { dao.replaceUnitModules(unitId, it) }
            ?: throw IllegalStateException("Retrieved empty module list for unit with id $unitId")
}
