package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.util.convertUnitDtos
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the units of a course and converts them to the local model.
 */
internal class LoadUnitsUseCaseRefreshUnitsListUnitsDeferredClosure1x1(
        private val useCase: LoadUnitsUseCase,
        private val courseId: String
) : suspend (CoroutineScope) -> List<UnitExt> {

    override suspend fun invoke(scope: CoroutineScope): List<UnitExt> =
            useCase.api.getUnits(courseId).convertUnitDtos(courseId)
}
