/*
 * Delivers a course from the courses database and its later changes to an observer. At the same
 * time it fetches all courses from the API and saves them, and the database then delivers them as
 * a change. The returned subscription ends both.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase

import androidx.lifecycle.Observer
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class JoinedCourseUseCase @Inject constructor(
    private val api: CoursesApi,
    private val dao: CoursesDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase
) : IJoinedCourseUseCase {

    override fun subscribeOnCourse(courseId: String, observer: UseCaseObserver<Course>): Subscription {
        val live = dao.getCourseLiveData(courseId)
        // A null from the database, meaning the course is not kept yet, is skipped.
        val liveObserver = Observer<Course> { if (it != null) observer.onData(it) }
        // observeForever ignores lifecycles, so the observer must be removed in unsubscribe.
        live.observeForever(liveObserver)
        val refresh = runWithCoroutine(coroutineScope, observer) {
            // The fetched list is only saved; the observer sees it through the live data.
            runAsyncAwait(networkInfoUseCase) { dao.saveCourses(api.getCourses()) }
        }
        return object : Subscription {
            override fun unsubscribe() {
                refresh.unsubscribe()
                live.removeObserver(liveObserver)
            }

            /**
             * Reflects only the refresh, not whether the database observer is still attached.
             */
            override fun isUnsubscribed() = refresh.isUnsubscribed()
        }
    }
}
