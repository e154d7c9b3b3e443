/*
 * Room DAO over program_details, where each query, update and delete is limited to one
 * contentProvider. This lets programs from different providers share an id, since the key is the
 * (id, contentProvider) pair. Favorites are an isFavorite flag, and ordering comes from position.
 * insertOrUpdateAll updates a row by key and inserts it only when no row changed, so fields the
 * server sync does not send, such as isFavorite, survive a refresh.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos

@Dao
interface VirtualClassesProgramDAO {

    @Query(
        "SELECT * FROM program_details " +
        "WHERE contentProvider = :contentProvider " +
        "ORDER BY position ASC"
    )
    /**
     * This returns the same rows, in the same order, as getPrograms.
     */
    fun getLandingPagePrograms(contentProvider: String): List<VirtualClassesProgram>

    @Query(
        "SELECT * FROM program_details " +
        "WHERE contentProvider = :contentProvider " +
        "ORDER BY position ASC"
    )
    fun getPrograms(contentProvider: String): List<VirtualClassesProgram>

    @Query(
        "SELECT * FROM program_details " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider " +
        "LIMIT 1"
    )
    /**
     * Returns null when no program has this id under this provider.
     */
    fun getProgramById(id: String, contentProvider: String): VirtualClassesProgram?

    @Query(
        "SELECT * FROM program_details " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider " +
        "LIMIT 1"
    )
    /**
     * Looks up the same single row as getProgramById, returned as VirtualClassesProgramWithVideos,
     * or null when no row matches.
     */
    fun getProgramWithVideosById(id: String, contentProvider: String): VirtualClassesProgramWithVideos?

    @Query(
        "SELECT * FROM program_details " +
        "WHERE isFavorite = 1 " +
        "AND contentProvider = :contentProvider " +
        "ORDER BY position ASC"
    )
    fun getMyList(contentProvider: String): List<VirtualClassesProgram>

    @Query(
        "UPDATE program_details " +
        "SET isFavorite = 1 " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * Nothing happens, and no error is raised, when no row matches.
     */
    fun addToMyList(id: String, contentProvider: String)

    @Query(
        "UPDATE program_details " +
        "SET isFavorite = 0 " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    fun removeFromMyList(id: String, contentProvider: String)

    @Query(
        "UPDATE program_details " +
        "SET position = 0 " +
        "WHERE contentProvider = :contentProvider"
    )
    /**
     * After this, programs tie on position and their order is undefined until positions are
     * written again, for example by insertOrUpdateAll.
     */
    fun resetProgramPositions(contentProvider: String)

    /**
     * FAIL makes an insert of an existing (id, contentProvider) pair throw. Rows that may already
     * exist should go through insertOrUpdateAll.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insert(programDetails: VirtualClassesProgram)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    fun insert(programDetails: List<VirtualClassesProgram>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(programs: List<VirtualClassesProgram>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(program: VirtualClassesProgram): Int

    @Query(
        "UPDATE program_details " +
        "SET name = :name, " +
            "icon = :icon, " +
            "videoCount = :videoCount, " +
            "position = :position " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * Leaves isFavorite and description untouched. Returns the count of changed rows, which
     * insertOrUpdateAll uses to decide whether to insert.
     */
    fun updateProgram(id: String, contentProvider: String, name: String, icon: String, videoCount: Int, position: Int): Int

    @Query(
        "UPDATE program_details " +
        "SET name = :name, " +
            "icon = :icon, " +
            "videoCount = :videoCount, " +
            "description = :description " +
        "WHERE id = :id " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * Unlike updateProgram, this keeps position and isFavorite.
     */
    fun updateProgramWithDescription(id: String, contentProvider: String, name: String, icon: String, description: String, videoCount: Int): Int

    /**
     * Runs as one transaction, so a failing insert rolls back every earlier row. Example: existing
     * A and new B give an update count of 1 for A and 0 for B, so only B is inserted. A repeated
     * item updates the row its first occurrence inserted.
     */
    @Transaction
    fun insertOrUpdateAll(items: List<VirtualClassesProgram>) {
        for (item in items) {
            val updatedRows = updateProgram(
                id = item.id,
                contentProvider = item.contentProvider,
                name = item.name,
                icon = item.icon,
                videoCount = item.videoCount,
                position = item.position
            )
            if (updatedRows == 0) {
                insert(item)
            }
        }
    }

    @Query(
        "DELETE FROM program_details " +
        "WHERE id IN(:id) " +
        "AND contentProvider = :contentProvider"
    )
    /**
     * With a null id, `id IN (NULL)` matches no row, so nothing is deleted. When foreign keys are
     * enforced, deleting a program also deletes its videos.
     */
    fun deleteProgramById(id: String?, contentProvider: String)

    @Query("DELETE FROM program_details WHERE contentProvider = :contentProvider")
    fun clear(contentProvider: String)
}
