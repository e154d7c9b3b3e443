package com.tortevo.mobile.preventioncourses.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.Unit
import com.tortevo.mobile.preventioncourses.model.UnitProgress

/**
 * The prevention courses kept on the device (version 2): courses, their units and modules, and the member's unit
 * progress.
 */
@Database(entities = [Course::class, Unit::class, Module::class, UnitProgress::class], version = 2, exportSchema = false)
@TypeConverters(CoursesTypeConverters::class)
abstract class CoursesDatabase : RoomDatabase() {
    abstract fun courseDao(): CoursesDao
}
