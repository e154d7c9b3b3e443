package com.tortevo.mobile.preventioncourses.storage

import androidx.lifecycle.LiveData
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.Unit
import com.tortevo.mobile.preventioncourses.model.UnitProgress
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

interface CoursesDao {

    fun saveCourses(courses: List<Course>)

    fun getCourses(): List<Course>

    fun getCourseLiveData(courseId: String): LiveData<Course>

    fun getCourse(courseId: String): Course?

    fun updateCompletedUnits(
            courseId: String,
            numberOfCompletedUnits: Int?
    )

    fun saveUnits(units: List<Unit>)

    fun getUnit(unitId: String): Unit?

    fun getUnitExtListLiveData(courseId: String): LiveData<List<UnitExt>>

    fun getUnitExtLiveData(unitId: String): LiveData<UnitExt?>

    fun getUnitsExt(courseId: String): List<UnitExt>

    fun saveModules(modules: List<Module>)

    fun getModule(moduleId: String): Module?

    fun saveProgress(modules: List<UnitProgress>)

    fun getUnitProgress(unitId: String): UnitProgress?

    fun getCourseProgress(courseId: String): List<UnitProgress>

    fun deleteCourseProgress(courseId: String)

    fun deleteUnitModules(unitId: String)

    fun deleteCourseContent(courseId: String)

    fun saveUnitsExt(
            courseId: String,
            unitExt: List<UnitExt>
    ) {
        deleteCourseContent(courseId)
        deleteCourseProgress(courseId)

        saveUnits(unitExt.map { it.unit })
        saveModules(unitExt.flatMap { it.modules })
        saveProgress(unitExt.filter { it.progress != null }.map { it.progress!! })
    }

    fun replaceUnitModules(
            unitId: String,
            modules: List<Module>
    ) {
        deleteUnitModules(unitId)
        saveModules(modules)
    }

    fun replaceUnitProgresses(
            courseId: String,
            progresses: List<UnitProgress>
    ) {
        deleteCourseProgress(courseId)
        saveProgress(progresses)
    }

}
