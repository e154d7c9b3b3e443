/*
 * Lets Room store a Challenge as JSON text in one column and read it back; a null value maps to
 * null in both directions.
 */
package com.tortevo.mobile.club_feed.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.club_feed.model.Challenge

class ChallengeTypeConverter {

    /**
     * Built on the first conversion, not when the converter is constructed.
     */
    private val objectMapper: ObjectMapper by lazy {
        createObjectMapper()
    }

    @TypeConverter
    fun toChallenge(value: String?): Challenge? = value?.run {
        objectMapper.readValue<Challenge>(this)
    }

    @TypeConverter
    fun fromChallenge(value: Challenge?) = value?.run {
        objectMapper.writeValueAsString(this)
    }

}
