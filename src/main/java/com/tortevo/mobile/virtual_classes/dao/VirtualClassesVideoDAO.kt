/*
 * Room DAO over video_briefs, where each statement is limited to one contentProvider because
 * videos are keyed by (id, contentProvider). Favorites use the isFavorite flag. Recently played
 * videos are those with a timestamp above 0. "Next" means the videos of the same program with a
 * higher position. insertOrUpdateAll writes catalogue fields by update and inserts only rows that
 * did not exist, so favorites, timestamps and details survive a sync.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

@Dao
interface VirtualClassesVideoDAO {

    @Query(
        "SELECT * FROM video_briefs " +
        "WHERE programId = :programId " +
        "AND position > :position " +
        "AND contentProvider = :contentProvider " +
        "ORDER BY position ASC"
    )
    /**
     * Example: for position 2 with siblings at 1, 2, 3 and 4, the result is 3, 4. For the last
     * video, the list is empty.
     */
    fun getNext(programId: String, position: Int, contentProvider: String): List<VirtualClassesVideo>

    @Query(
        "SELECT * FROM video_briefs " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider " +
        "LIMIT 1"
    )
    fun getVideoById(id: String, contentProvider: String): VirtualClassesVideo

    @Query(
        "SELECT * FROM video_briefs " +
        "WHERE isFavorite = 1 " +
        "AND contentProvider = :contentProvider " +
        "ORDER BY position ASC"
    )
    fun getMyList(contentProvider: String): List<VirtualClassesVideo>

    @Query(
        "UPDATE video_briefs " +
        "SET isFavorite = 1 " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    fun addToMyList(id: String, contentProvider: String)

    @Query(
        "UPDATE video_briefs " +
        "SET isFavorite = 0 " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    fun removeFromMyList(id: String, contentProvider: String)

    @Query(
        "UPDATE video_briefs " +
        "SET timestamp = :timestamp " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * The timestamp doubles as the played marker: 0 means never played, and any positive value
     * puts the video into getRecentlyPlayed.
     */
    fun addToRecentlyPlayed(id: String, timestamp: Long, contentProvider: String)

    @Query(
        "SELECT * FROM video_briefs " +
        "WHERE timestamp > 0 " +
        "AND contentProvider = :contentProvider " +
        "ORDER BY timestamp DESC"
    )
    /**
     * Newest first. Example: timestamps 300, 100 and 0 give the videos at 300 and 100, in that
     * order.
     */
    fun getRecentlyPlayed(contentProvider: String): List<VirtualClassesVideo>

    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insert(video: VirtualClassesVideo)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insert(videoBriefs: List<VirtualClassesVideo>)

    @Query(
        "UPDATE video_briefs " +
        "SET name = :name, " +
            "icon = :icon, " +
            "episode = :episode, " +
            "season = :season, " +
            "duration = :duration, " +
            "position = :position, " +
            "programId = :programId " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * Leaves isFavorite, timestamp, description, instructor and equipment untouched. Passing a
     * different programId moves the video to that program.
     */
    fun updateVideo(
        id: String,
        contentProvider: String,
        name: String,
        icon: String,
        episode: Int?,
        season: Int?,
        duration: Int?,
        position: Int,
        programId: String?
    ): Int

    /**
     * One transaction that updates by key and inserts only when zero rows changed. When foreign
     * keys are enforced, the referenced programs must already be stored, or the insert of a video
     * that points at them fails and the whole batch rolls back.
     */
    @Transaction
    fun insertOrUpdateAll(items: List<VirtualClassesVideo>) {
        for (item in items) {
            val updatedRows = updateVideo(
                id = item.id,
                contentProvider = item.contentProvider,
                name = item.name,
                icon = item.icon,
                episode = item.episode,
                season = item.season,
                duration = item.duration,
                position = item.position,
                programId = item.programId
            )
            if (updatedRows == 0) {
                insert(item)
            }
        }
    }

    @Query(
        "UPDATE video_briefs " +
        "SET name = :name, " +
            "icon = :icon, " +
            "episode = :episode, " +
            "season = :season, " +
            "duration = :duration, " +
            "description = :description, " +
            "instructor = :instructor, " +
            "equipment = :equipment " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * Unlike updateVideo, this keeps position and programId, as well as isFavorite and timestamp.
     */
    fun updateVideoWithDetails(
        id: String,
        contentProvider: String,
        name: String,
        icon: String,
        episode: Int?,
        season: Int?,
        duration: Int?,
        description: String?,
        instructor: String?,
        equipment: String?
    ): Int

    @Query("UPDATE video_briefs SET position = 0 WHERE programId = :programId AND contentProvider = :contentProvider")
    fun resetVideoPositions(programId: String, contentProvider: String)

    @Query("DELETE FROM video_briefs WHERE contentProvider = :contentProvider")
    fun clear(contentProvider: String)

    @Query("DELETE FROM video_briefs WHERE programId IS NULL AND contentProvider = :contentProvider")
    fun clearVideoBriefsWithoutProgramId(contentProvider: String)
}
