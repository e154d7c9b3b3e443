/*
 * Fetches a course's progress as a deferrable step and returns it without storing anything.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.preventioncourses.client.dto.ProgressDto
import com.tortevo.mobile.preventioncourses.util.fillWith
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the course progress in the user's home club time zone.
 */
internal class LoadUnitsUseCaseRefreshUnitsListProgressDeferredClosure1x1(
        private val useCase: LoadUnitsUseCase,
        private val courseId: String
) : suspend (CoroutineScope) -> ProgressDto {

    /**
     * Time zone comes from the credentials, falling back to the system default id; the DTO is
     * tagged with `courseId` via `fillWith`.
     */
    override suspend fun invoke(scope: CoroutineScope): ProgressDto =
            useCase.api.getProgress(
                    courseId,
                    useCase.userCredentials?.timeZone ?: useCase.systemUtils.defaultTimezone().id
            ).fillWith(courseId)
}
