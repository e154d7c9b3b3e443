/*
 * Room DAO for courses, units, modules and per-unit progress. It offers single-row and list reads,
 * LiveData streams that re-emit when their tables change, and `@Transaction` methods that delete
 * old rows and then insert new ones as one unit. Every insert uses REPLACE, so a row whose primary
 * key already exists is overwritten instead of failing.
 */
package com.tortevo.mobile.preventioncourses.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.Unit
import com.tortevo.mobile.preventioncourses.model.UnitProgress
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

@Dao
interface CoursesDao {

    /**
     * REPLACE rewrites the whole course row, so the stored `numberOfCompletedUnits` takes whatever
     * value the incoming Course carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCourses(courses: List<Course>)

    @Query("SELECT * FROM courses")
    fun getCourses(): List<Course>

    @Query("SELECT * FROM courses WHERE id = :courseId")
    fun getCourseLiveData(courseId: String): LiveData<Course>

    /**
     * Returns null when no course has this id.
     */
    @Query("SELECT * FROM courses WHERE id = :courseId")
    fun getCourse(courseId: String): Course?

    @Query("UPDATE courses SET numberOfCompletedUnits = :numberOfCompletedUnits WHERE id = :courseId")
    fun updateCompletedUnits(
            courseId: String,
            numberOfCompletedUnits: Int?
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUnits(units: List<Unit>)

    @Query("SELECT * FROM units WHERE id = :unitId")
    fun getUnit(unitId: String): Unit?

    @Transaction
    @Query("SELECT * FROM units WHERE courseId = :courseId")
    fun getUnitExtListLiveData(courseId: String): LiveData<List<UnitExt>>

    @Transaction
    @Query("SELECT * FROM units WHERE id = :unitId")
    fun getUnitExtLiveData(unitId: String): LiveData<UnitExt?>

    @Transaction
    @Query("SELECT * FROM units WHERE courseId = :courseId")
    fun getUnitsExt(courseId: String): List<UnitExt>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveModules(modules: List<Module>)

    @Query("SELECT * FROM modules WHERE id = :moduleId")
    fun getModule(moduleId: String): Module?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveProgress(modules: List<UnitProgress>)

    @Query("SELECT * FROM unit_progress WHERE unitId = :unitId")
    fun getUnitProgress(unitId: String): UnitProgress?

    @Query("SELECT * FROM unit_progress WHERE courseId = :courseId")
    fun getCourseProgress(courseId: String): List<UnitProgress>

    @Query("DELETE FROM unit_progress WHERE courseId = :courseId")
    fun deleteCourseProgress(courseId: String)

    @Query("DELETE FROM modules WHERE unitId = :unitId")
    fun deleteUnitModules(unitId: String)

    @Query("DELETE FROM units WHERE courseId = :courseId")
    fun deleteCourseContent(courseId: String)

    /**
     * The course's units and progress rows are removed first, so units absent from the new list
     * disappear; the deletes and inserts commit together or not at all.
     */
    @Transaction
    fun saveUnitsExt(
            courseId: String,
            unitExt: List<UnitExt>
    ) {
        deleteCourseContent(courseId)
        deleteCourseProgress(courseId)

        saveUnits(unitExt.map { it.unit })
        saveModules(unitExt.flatMap { it.modules })
        // Units without progress add no row: three UnitExt with one null progress save two
        // progress rows.
        saveProgress(unitExt.filter { it.progress != null }.map { it.progress!! })
    }

    @Transaction
    fun replaceUnitModules(
            unitId: String,
            modules: List<Module>
    ) {
        // Deleting first drops modules no longer in the list; plain REPLACE would keep them.
        deleteUnitModules(unitId)
        saveModules(modules)
    }

    @Transaction
    fun replaceUnitProgresses(
            courseId: String,
            progresses: List<UnitProgress>
    ) {
        // Clears every progress row of the course before inserting, so the stored set equals
        // `progresses` exactly.
        deleteCourseProgress(courseId)
        saveProgress(progresses)
    }

}
