/*
 * Room access to queued reports: insert one, read all in id order, delete a batch matched by
 * primary key.
 */
package com.tortevo.mobile.adoption_reporting.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.tortevo.mobile.adoption_reporting.model.AdoptionReport

@Dao
interface AdoptionReportsDao {
    @Insert
    fun addReport(report: AdoptionReport)

    @Query("SELECT * FROM adoption_reports ORDER BY id")
    fun getReports(): List<AdoptionReport>

    @Delete
    fun deleteReports(reports: List<AdoptionReport>)
}
