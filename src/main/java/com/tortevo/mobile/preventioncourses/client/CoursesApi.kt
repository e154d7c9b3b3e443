package com.tortevo.mobile.preventioncourses.client

import com.tortevo.mobile.preventioncourses.client.dto.ModuleDto
import com.tortevo.mobile.preventioncourses.client.dto.ProgressDto
import com.tortevo.mobile.preventioncourses.client.dto.UnitDto
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.UserProgress

/** The prevention courses: the list, a course's units and a unit's modules, the member's progress, join and leave. */
interface CoursesApi {
    fun getCourses(): List<Course>
    fun getUnits(courseId: String): List<UnitDto>
    fun getModules(courseId: String, unitId: String): List<ModuleDto>
    fun getProgress(courseId: String, timeZoneId: String): ProgressDto
    fun completeModule(moduleId: String, timezone: String): ProgressDto
    fun joinCourse(courseId: String): UserProgress
    fun leaveCourse(courseId: String)
}
