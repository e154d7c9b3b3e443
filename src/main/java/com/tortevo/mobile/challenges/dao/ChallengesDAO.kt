package com.tortevo.mobile.challenges.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.challenges.model.Challenge

/**
 * The challenges table: the loaded challenges, each row replaced when it is saved again.
 */
@Dao
abstract class ChallengesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(challenges: List<Challenge>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(challenge: Challenge)

    /**
     * Replaces the whole table with the given challenges in one transaction.
     */
    @Transaction
    open fun clearAndSaveAll(challenges: List<Challenge>) {
        clear()
        saveAll(challenges)
    }

    @Query("DELETE FROM challenges")
    abstract fun clear()

    @Query("SELECT * FROM challenges")
    abstract fun getAllNotSorted(): List<Challenge>

    @Query("SELECT * FROM challenges")
    abstract fun getAllNotSortedLive(): LiveData<List<Challenge>>

    @Query("SELECT * FROM challenges WHERE id = :id")
    abstract fun getItem(id: Long): Challenge?

    @Query("SELECT * FROM challenges WHERE id = :id")
    abstract fun getLiveItem(id: Long): LiveData<Challenge>
}
