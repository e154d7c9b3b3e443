/*
 * Completes a module through the API in the user's time zone, tags the returned progress with the
 * course id via `fillWith`, then stores the completed-unit count and replaces all of the course's
 * unit progress rows.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.preventioncourses.util.fillWith
import kotlinx.coroutines.CoroutineScope

/**
 * Marks a module as completed on the server and stores the returned course progress.
 */
internal class CompleteModuleUseCaseCompleteModuleClosure1x1(
        private val useCase: CompleteModuleUseCase,
        private val moduleId: String,
        private val courseId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the credentials' time zone, or the system default zone id when credentials or their
        // zone are null.
        val timezone = useCase.userCredentials?.timeZone ?: useCase.systemUtils.defaultTimezone().id
        val progressDto = useCase.api.completeModule(
                moduleId = moduleId,
                timezone = timezone
        ).fillWith(courseId)
        useCase.dao.updateCompletedUnits(
                courseId = courseId,
                numberOfCompletedUnits = progressDto.numberOfCompletedUnits
        )
        useCase.dao.replaceUnitProgresses(courseId, progressDto.unitProgresses)
    }
}
