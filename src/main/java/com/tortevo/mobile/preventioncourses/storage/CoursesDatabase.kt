package com.tortevo.mobile.preventioncourses.storage

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The prevention courses kept on the device (version 2): courses, their units and modules, and the member's unit
 * progress. No @Database for Room's compiler, which refuses it (UnitProgress is no @Entity): CoursesDatabase_Impl
 * and CoursesDao_Impl are written by hand.
 */
@TypeConverters(CoursesTypeConverters::class)
abstract class CoursesDatabase : RoomDatabase() {
    abstract fun courseDao(): CoursesDao
}
