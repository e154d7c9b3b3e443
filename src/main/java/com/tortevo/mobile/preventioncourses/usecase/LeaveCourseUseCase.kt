/*
 * Leaves a course on the server, then resets the local completion state and clears related caches.
 * Finally it reads the course back from the database and passes it to the observer. Everything
 * runs inside `runWithCoroutine` on the injected scope, with the server and database work wrapped
 * by `runAsyncAwait` together with the network info use case.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class LeaveCourseUseCase @Inject constructor(
        private val api: CoursesApi,
        private val dao: CoursesDao,
        private val coroutineScope: CoroutineScope,
        private val networkInfoUseCase: INetworkInfoUseCase
) : ILeaveCourseUseCase {

    override fun leaveCourse(courseId: String, observer: UseCaseObserver<Course?>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                api.leaveCourse(courseId)
                // Null, not zero, marks the course as having no completion count.
                dao.updateCompletedUnits(courseId, null)
                dao.deleteCourseProgress(courseId)
                CacheStrategy.clearCacheByKey("load_courses")
                // A key part rather than a full key, so cached progress entries whose keys contain
                // this prefix are cleared.
                CacheStrategy.clearCacheGroupByKeyPart("load_course_progress_")
                // The block's result; null if the course row no longer exists.
                dao.getCourse(courseId)
            }.also {
                observer.onData(it)
            }
        }
    }
}
