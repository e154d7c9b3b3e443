package com.tortevo.mobile.club_feed.database

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.club_feed.model.Challenge

class ChallengeTypeConverter {

    private val objectMapper: ObjectMapper by lazy {
        createObjectMapper()
    }

    fun toChallenge(value: String?): Challenge? = value?.run {
        objectMapper.readValue<Challenge>(this)
    }

    fun fromChallenge(value: Challenge?) = value?.run {
        objectMapper.writeValueAsString(this)
    }

}
