/*
 * Room access to stored campaigns, which are looked up by their start date.
 */
package com.tortevo.mobile.service_feedback.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign

@Dao
interface FeedbackCampaignDao {
    @Insert
    fun persist(campaign: FeedbackCampaign)

    /**
     * Because of LIMIT 1, duplicate start dates still return a single row; no match returns null.
     */
    @Query("SELECT * FROM feedback_campaigns WHERE startDate = :startDate LIMIT 1")
    fun getCampaign(startDate: String): FeedbackCampaign?

    @Update
    fun updateCampaign(campaign: FeedbackCampaign)
}
