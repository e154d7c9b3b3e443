/*
 * Room queries over the stored check-ins: a date window, the total count and the earliest date,
 * each as LiveData, plus a batch insert.
 */
package com.tortevo.mobile.checkin_history.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.checkin_history.model.CheckIn

/** The check-ins kept on the device, newest first; times compared are the club-local ISO times ("...Z"). */
@Dao
abstract class CheckInHistoryDao {

    /**
     * Both bounds are inclusive and compared as strings, so from and to must use the same format
     * as date_with_offset.
     */
    @Query("SELECT * FROM check_ins WHERE date_with_offset >= :from AND date_with_offset <= :to ORDER BY date_with_offset DESC")
    abstract fun getCheckInsBetween(from: String, to: String): LiveData<List<CheckIn>>

    @Query("SELECT COUNT(*) FROM check_ins")
    abstract fun getTotalCheckInsCount(): LiveData<Int>

    /**
     * MIN over an empty table yields null, hence the nullable result.
     */
    @Query("SELECT MIN(date_with_offset) FROM check_ins")
    abstract fun getFirstCheckInLocalTime(): LiveData<String?>

    /**
     * date is the primary key, so a check-in with an existing date overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(checkIns: List<CheckIn>)
}
