package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.model.Course

/** Leaves a course: the server forgets the member's progress, and so does the device; gives the course back. */
interface ILeaveCourseUseCase {
    fun leaveCourse(courseId: String, observer: UseCaseObserver<Course?>)
}
