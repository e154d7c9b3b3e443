/*
 * Room DAO for workouts_history, whose rows are read together with their exercises as
 * HistoryWithExercises. Refreshes either wipe the whole table or a range and then upsert the new
 * items, both in one transaction. Range deletes compare completedAt, while range reads compare and
 * sort by completedAtWithOffset, both through SQLite datetime().
 */
package com.tortevo.mobile.container.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises

@Dao
abstract class WorkoutsHistoryDAO {

    /**
     * Items that clash on a unique column replace the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateAll(items: List<WorkoutHistoryItem>)

    @Transaction
    open fun replaceHistoryWithNewData(items: List<WorkoutHistoryItem>) {
        // Clear and insert share one transaction, so a failed insert leaves the old rows in place.
        clearAll()
        insertOrUpdateAll(items)
    }

    @Transaction
    open fun replaceHistoryRangeWithNewData(items: List<WorkoutHistoryItem>, startDate: String, endDate: String) {
        // Only items completed inside the range are deleted; the others stay, and the new items
        // are upserted.
        clearRangeBetween(startDate, endDate)
        insertOrUpdateAll(items)
    }

    @Query("DELETE FROM workouts_history")
    abstract fun clearAll()

    /**
     * BETWEEN includes both ends; a value datetime() cannot parse gives NULL and matches nothing.
     */
    @Query("DELETE FROM workouts_history WHERE datetime(completedAt) BETWEEN datetime(:startDate) AND datetime(:endDate)")
    abstract fun clearRangeBetween(startDate: String, endDate: String)

    @Query("DELETE FROM workouts_history WHERE code = :code")
    abstract fun clearHistoryItemByCode(code: String)

    @Transaction
    @Query("SELECT * FROM workouts_history")
    abstract fun getAllHistory(): List<HistoryWithExercises>

    /**
     * Newest first, with both ends of the range included.
     */
    @Transaction
    @Query("SELECT * FROM workouts_history WHERE datetime(completedAtWithOffset) BETWEEN datetime(:startDate) AND datetime(:endDate) ORDER BY datetime(completedAtWithOffset) DESC")
    abstract fun getHistoryBetween(startDate: String, endDate: String): LiveData<List<HistoryWithExercises>>

    /**
     * Same as above, but at most limit rows, the newest ones.
     */
    @Transaction
    @Query("SELECT * FROM workouts_history WHERE datetime(completedAtWithOffset) BETWEEN datetime(:startDate) AND datetime(:endDate) ORDER BY datetime(completedAtWithOffset) DESC LIMIT :limit")
    abstract fun getHistoryBetween(startDate: String, endDate: String, limit: Int): LiveData<List<HistoryWithExercises>>

    /**
     * The newest limit workouts across all dates.
     */
    @Transaction
    @Query("SELECT * FROM workouts_history ORDER BY datetime(completedAtWithOffset) DESC LIMIT :limit")
    abstract fun getLatestHistoryLiveData(limit: Int): LiveData<List<HistoryWithExercises>>

    /** The workout with the code [code]; callers ask only for workouts they have listed. */
    @Transaction
    @Query("SELECT * FROM workouts_history WHERE code = :code")
    abstract fun getHistoryItemBy(code: String): HistoryWithExercises

    /**
     * Re-emits whenever the tables it reads change.
     */
    @Transaction
    @Query("SELECT * FROM workouts_history WHERE code = :code")
    abstract fun getLiveHistoryItemBy(code: String): LiveData<HistoryWithExercises>

    /**
     * An exact string match on completedAt, without datetime(), so the argument must use the
     * stored format; null when no row matches.
     */
    @Transaction
    @Query("SELECT * FROM workouts_history WHERE completedAt = :completedTime")
    abstract fun getHistoryItemByCompletedTime(completedTime: String): HistoryWithExercises?
}
