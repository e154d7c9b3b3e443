/*
 * A Room database of two entity tables, at schema version 2 and with no exported schema file;
 * Room's generated subclass implements the DAO accessors.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.search.dao.VirtualClassesSearchHistoryDAO

/** The "virtual_classes" database: programs and videos kept per content provider (my list, recently played). */
@Database(entities = [VirtualClassesProgram::class, VirtualClassesVideo::class], version = 2, exportSchema = false)
abstract class VirtualClassesDatabase : RoomDatabase() {
    /**
     * Each accessor is called on the built database instance and returns the DAO implementation
     * Room generated.
     */
    abstract fun virtualClassesProgramDAO(): VirtualClassesProgramDAO
    abstract fun virtualClassesVideoDAO(): VirtualClassesVideoDAO
    abstract fun virtualClassesSearchHistoryDAO(): VirtualClassesSearchHistoryDAO
}
