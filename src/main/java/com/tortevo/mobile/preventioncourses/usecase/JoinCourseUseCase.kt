/*
 * Joins a course in the background. The server call and both database writes run together inside
 * runAsyncAwait, and only after that does the observer get the course id back;
 * UnitsPreviewActivity uses that id to open the joined course.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** Joins a course on the server and keeps the member's progress in it; gives the course id back. */
class JoinCourseUseCase @Inject constructor(
    private val api: CoursesApi,
    private val dao: CoursesDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) {

    fun joinCourse(courseId: String, observer: UseCaseObserver<String>) =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                val progress = api.joinCourse(courseId)
                dao.updateCompletedUnits(courseId, progress.numberOfCompletedUnits)
                // onEach sets courseId on each returned progress in place and passes the same list
                // on, because the unit_progress table requires a non-null courseId.
                dao.replaceUnitProgresses(courseId, progress.unitProgresses.onEach { it.courseId = courseId })
            }
            observer.onData(courseId)
        }
}
