package com.tortevo.mobile.service_feedback.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The member's progress in one campaign (by its start date): events counted, times asked, feedback given. */
@Entity(tableName = "feedback_campaigns")
data class FeedbackCampaign(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val startDate: String,
    val eventsProgress: MutableMap<String, Int>,
    var feedbackAskedCount: Int,
    var feedbackGiven: Boolean
)
