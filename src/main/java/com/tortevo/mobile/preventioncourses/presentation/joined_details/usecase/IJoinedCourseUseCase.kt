package com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.model.Course

interface IJoinedCourseUseCase {
    /** The kept course and its changes; the courses are refreshed from the server first. */
    fun subscribeOnCourse(courseId: String, observer: UseCaseObserver<Course>): Subscription
}
