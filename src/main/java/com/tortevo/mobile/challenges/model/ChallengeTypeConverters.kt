/*
 * Room type converters that store user stats, dynamic fields and participants as JSON text in
 * challenge columns. All three share one Jackson mapper. The Kotlin module lets Jackson build the
 * data classes through their constructors, and unknown JSON properties are ignored when reading. A
 * null value is stored as null, and null text reads back as null.
 */
package com.tortevo.mobile.challenges.model

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.model.UserStats
import java.io.IOException

/*
 * The challenges table keeps the user's stats, the dynamic fields and the participants of a challenge as JSON text.
 */

private val challengeColumnsMapper: ObjectMapper = ObjectMapper()
    .registerKotlinModule()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

/**
 * Returns null for null text or for JSON that fails to read, since Jackson's parse and mapping
 * errors are IOExceptions. A bad column therefore becomes a null field instead of a crash.
 */
private fun <T> readColumn(text: String?, type: TypeReference<T>): T? = try {
    text?.let { challengeColumnsMapper.readValue(it, type) }
} catch (e: IOException) {
    null
}

class ChallengeUserStatsTypeConverter {

    @TypeConverter
    fun fromUserStats(stats: UserStats?): String? = stats?.let { challengeColumnsMapper.writeValueAsString(it) }

    @TypeConverter
    fun toUserStats(text: String?): UserStats? = readColumn(text, object : TypeReference<UserStats>() {})
}

class ChallengeDynamicFieldsTypeConverter {

    @TypeConverter
    fun fromDynamicFieldsList(fields: List<ChallengeDynamicFields>?): String? =
        fields?.let { challengeColumnsMapper.writeValueAsString(it) }

    @TypeConverter
    fun toDynamicFieldsList(text: String?): List<ChallengeDynamicFields>? =
        readColumn(text, object : TypeReference<List<ChallengeDynamicFields>>() {})
}

class ChallengeParticipantsTypeConverter {

    @TypeConverter
    fun fromParticipantsList(participants: List<Participant>?): String? =
        participants?.let { challengeColumnsMapper.writeValueAsString(it) }

    @TypeConverter
    fun toParticipantsList(text: String?): List<Participant>? =
        readColumn(text, object : TypeReference<List<Participant>>() {})
}
