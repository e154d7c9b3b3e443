package com.tortevo.mobile.social.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A member as the social feed shows them. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialUser(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("profilePicture") val profilePicture: String? = null
) {
    /** The name to show at this place of a list of names: the full name first, then first names. */
    fun getName(position: Int): String = if (position == 0) name else name.substringBefore(' ')
}
