/*
 * Room data access for the feed table. Inserts replace any row whose key already exists. Reads
 * come back either as LiveData, which re-emits when the table changes, or as plain lists, with the
 * newest timestamp first. cleanByFilterAndSaveAll deletes one kind of feed (personal or club) and
 * inserts the new items inside one transaction, so the delete and the insert commit together.
 */
package com.tortevo.mobile.club_feed.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tortevo.mobile.club_feed.model.Feed

@Dao
abstract class FeedDao {

    /**
     * REPLACE makes a repeated key overwrite the stored row instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(feed: List<Feed>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(feed: Feed)

    @Update
    abstract fun update(feed: Feed)

    /** Replaces the stored club (or personal) feed with the given items in one transaction. */
    @Transaction
    open fun cleanByFilterAndSaveAll(isPersonalFeed: Boolean, feed: List<Feed>) {
        // Deleting first drops stored items that are missing from the new list; an insert with
        // REPLACE alone would keep them.
        cleanupByFilter(isPersonalFeed)
        insertAll(feed)
    }

    @Query("DELETE FROM feed WHERE isPersonalFeed = :isPersonalFeed")
    abstract fun cleanupByFilter(isPersonalFeed: Boolean)

    @Query("DELETE FROM feed")
    abstract fun cleanup()

    /**
     * The filter keeps the two kinds of feed apart; getPersonalFeed below is the same filter fixed
     * to 1, returned as a plain list.
     */
    @Query("SELECT * FROM feed WHERE isPersonalFeed = :isPersonalFeed ORDER BY timestamp DESC")
    abstract fun getFeedLiveData(isPersonalFeed: Boolean): LiveData<List<Feed>>

    @Query("SELECT * FROM feed WHERE id = :feedId")
    abstract fun getFeedEventLiveData(feedId: String): LiveData<Feed>

    @Query("SELECT * FROM feed WHERE isPersonalFeed = 1 ORDER BY timestamp DESC")
    abstract fun getPersonalFeed(): List<Feed>

    @Query("SELECT * FROM feed ORDER BY timestamp DESC")
    abstract fun getAllFeed(): List<Feed>
}
