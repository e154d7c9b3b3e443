/*
 * Room database with a single table of Feed rows at schema version 2, handing out its DAO.
 */
package com.tortevo.mobile.club_feed.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.club_feed.model.Feed

@Database(entities = [Feed::class], version = 2, exportSchema = false)
abstract class ClubFeedDatabase : RoomDatabase() {
    abstract fun feedDao(): FeedDao
}
