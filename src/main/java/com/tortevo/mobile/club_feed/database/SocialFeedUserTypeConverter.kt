/*
 * Lets Room keep a list of SocialFeedUser in one text column as a JSON array, using one lazily
 * built mapper for both directions and passing null through.
 */
package com.tortevo.mobile.club_feed.database

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.club_feed.model.SocialFeedUser

class SocialFeedUserTypeConverter {

    private val objectMapper: ObjectMapper by lazy {
        createObjectMapper()
    }

    @TypeConverter
    fun toSocialUsersList(stateValue: String?): List<SocialFeedUser>? = stateValue?.run {
        // The reified readValue keeps the element type, so items come back as SocialFeedUser
        // rather than generic maps.
        objectMapper.readValue<List<SocialFeedUser>>(this)
    }

    @TypeConverter
    fun fromSocialUsersList(value: List<SocialFeedUser>?) = value?.run {
        objectMapper.writeValueAsString(this)
    }

}
