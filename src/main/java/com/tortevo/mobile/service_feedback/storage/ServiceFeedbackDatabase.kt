/*
 * A Room database with the single feedback_campaigns table of FeedbackCampaign rows, reached
 * through feedbackCampaignDao.
 */
package com.tortevo.mobile.service_feedback.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign

/**
 * With exportSchema = false, Room writes no schema file for version 1.
 */
@Database(entities = [FeedbackCampaign::class], version = 1, exportSchema = false)
abstract class ServiceFeedbackDatabase : RoomDatabase() {
    abstract fun feedbackCampaignDao(): FeedbackCampaignDao
}
