/*
 * Refetches a course's progress and persists it. The completed-unit count is written before the
 * unit progress rows are replaced.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.preventioncourses.util.fillWith
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the course progress and stores it locally.
 */
internal class LoadUnitsUseCaseRefreshUnitsProgressClosure1x1(
        private val useCase: LoadUnitsUseCase,
        private val courseId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Prefers the credentials' time zone and falls back to the system default id.
        val progressDto = useCase.api.getProgress(
                courseId,
                useCase.userCredentials?.timeZone ?: useCase.systemUtils.defaultTimezone().id
        ).fillWith(courseId)
        useCase.dao.updateCompletedUnits(
                courseId = courseId,
                numberOfCompletedUnits = progressDto.numberOfCompletedUnits
        )
        // Replaces rather than merges, so progress rows missing from the response are deleted.
        useCase.dao.replaceUnitProgresses(courseId, progressDto.unitProgresses)
    }
}
