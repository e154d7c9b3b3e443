package com.tortevo.mobile.service_feedback.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

/** The member's progress in one campaign (by its start date): events counted, times asked, feedback given. */
@Entity(tableName = "feedback_campaigns")
@TypeConverters(FeedbackCampaign.EventsConverter::class)
data class FeedbackCampaign(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val startDate: String,
    val eventsProgress: MutableMap<String, Int>,
    var feedbackAskedCount: Int,
    var feedbackGiven: Boolean
) {
    /** The eventsProgress column: the counts as a JSON object. */
    object EventsConverter {
        private val mapper = ObjectMapper()

        @JvmStatic
        @TypeConverter
        fun toText(events: Map<String, Int>): String = mapper.writeValueAsString(events)

        @JvmStatic
        @TypeConverter
        fun toEvents(text: String): MutableMap<String, Int> = mapper.readValue(text)
    }
}
