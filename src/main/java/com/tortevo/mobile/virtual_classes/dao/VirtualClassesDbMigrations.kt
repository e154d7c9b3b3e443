/*
 * Builds the Room migration from schema version 1 to 2, which adds a contentProvider column to
 * program_details and video_briefs and makes it part of each primary key and of the
 * video-to-program foreign key. SQLite cannot change a table's primary key in place, so the tables
 * are recreated. When the features repository holds exactly one "virtualClasses" feature, old rows
 * are copied across and stamped with that feature's content provider. In every other case the old
 * tables are dropped and recreated empty, so cached programs and videos are lost.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature

/**
 * The repository is read when Room runs migrate, not when this Migration is built, so it must hold
 * the downloaded features by the time the database is opened.
 */
fun migration_1_2(featuresRepository: IFeaturesRepository): Migration {
    return object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Any feature whose type is "virtualClasses" must implement IVirtualClassesFeature;
            // otherwise the cast throws and the migration fails.
            val virtualClassesFeatures = featuresRepository.features
                .filter { it.type() == "virtualClasses" }
                .map { it as IVirtualClassesFeature }
            // Features are counted, not distinct providers, so two features with the same provider
            // still count as two.
            val contentProviders = virtualClassesFeatures.map { it.contentProvider() }
            // Existing data can only be kept when exactly one content provider is configured
            val contentProvider = contentProviders.singleOrNull().takeIf { contentProviders.size == 1 }

            // Example: one feature with provider "P" keeps all rows and sets their contentProvider
            // to "P"; zero features or two features take the else branch and discard the data.
            if (contentProvider != null) {
                // =========== Start data migration ====================================================================================

                // Rename existing data tables
                database.execSQL("ALTER TABLE program_details RENAME TO program_details_temp")
                database.execSQL("ALTER TABLE video_briefs RENAME TO video_briefs_temp")

                // Create new data tables
                database.execSQL("CREATE TABLE IF NOT EXISTS `program_details` (`id` TEXT NOT NULL, `contentProvider` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, `description` TEXT, `isFavorite` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `contentProvider`))")
                // This is created after program_details because its foreign key points there.
                // programId may be null, and when foreign keys are enforced, deleting a program
                // deletes its videos.
                database.execSQL("CREATE TABLE IF NOT EXISTS `video_briefs` (`id` TEXT NOT NULL, `contentProvider` TEXT NOT NULL, `programId` TEXT, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `episode` INTEGER, `season` INTEGER, `duration` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `description` TEXT, `equipment` TEXT, `instructor` TEXT, `position` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `contentProvider`), FOREIGN KEY(`programId`, `contentProvider`) REFERENCES `program_details`(`id`, `contentProvider`) ON UPDATE NO ACTION ON DELETE CASCADE )")

                // Migrate existing data
                database.execSQL("INSERT INTO program_details (id, name, icon, videoCount, description, isFavorite, position, contentProvider) SELECT program_details_temp.id, program_details_temp.name, program_details_temp.icon, program_details_temp.videoCount, program_details_temp.description, program_details_temp.isFavorite, program_details_temp.position, ? FROM program_details_temp", arrayOf<Any?>(contentProvider))
                // Videos get the same bound provider, so their foreign key pairs line up with the
                // programs copied above.
                database.execSQL("INSERT INTO video_briefs (id, programId, name, icon, episode, season, duration, isFavorite, description, equipment, instructor, position, timestamp, contentProvider) SELECT video_briefs_temp.id, video_briefs_temp.programId, video_briefs_temp.name, video_briefs_temp.icon, video_briefs_temp.episode, video_briefs_temp.season, video_briefs_temp.duration, video_briefs_temp.isFavorite, video_briefs_temp.description, video_briefs_temp.equipment, video_briefs_temp.instructor, video_briefs_temp.position, video_briefs_temp.timestamp, ? FROM video_briefs_temp", arrayOf<Any?>(contentProvider))

                // Remove existing data tables
                database.execSQL("DROP TABLE IF EXISTS program_details_temp")
                database.execSQL("DROP TABLE IF EXISTS video_briefs_temp")

                // =========== End data migration ====================================================================================
            } else {
                // Remove existing data tables
                database.execSQL("DROP TABLE IF EXISTS program_details")
                database.execSQL("DROP TABLE IF EXISTS video_briefs")

                // Create new data tables
                database.execSQL("CREATE TABLE IF NOT EXISTS `program_details` (`id` TEXT NOT NULL, `contentProvider` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, `description` TEXT, `isFavorite` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `contentProvider`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `video_briefs` (`id` TEXT NOT NULL, `contentProvider` TEXT NOT NULL, `programId` TEXT, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `episode` INTEGER, `season` INTEGER, `duration` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `description` TEXT, `equipment` TEXT, `instructor` TEXT, `position` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `contentProvider`), FOREIGN KEY(`programId`, `contentProvider`) REFERENCES `program_details`(`id`, `contentProvider`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }
    }
}
