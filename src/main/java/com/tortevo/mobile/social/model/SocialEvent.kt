/*
 * Jackson model of one feed event. Every property has a default, so a missing JSON field leaves
 * that default, and unknown fields are ignored on this class and on each nested one. Applause and
 * comments arrive as nested objects, each wrapping a list.
 */
package com.tortevo.mobile.social.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One event of the club's social feed (HTML title and description, time in seconds), with applause and comments. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialEvent(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("exerciser") val exerciser: SocialUser? = null,
    @JsonProperty("pictureUrl") val pictureUrl: String? = null,
    @JsonProperty("title") val title: String = "",
    @JsonProperty("description") val description: String = "",
    @JsonProperty("timestamp") val timestamp: Long = 0,
    @JsonProperty("applause") val applause: Applause = Applause(),
    @JsonProperty("comments") val comments: Comments = Comments()
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Applause(@JsonProperty("applauders") val applauders: List<SocialUser> = emptyList())

    /**
     * The JSON holds comments as an object with its own "comments" list, hence the wrapper:
     * {"comments":{"comments":[...]}}.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Comments(@JsonProperty("comments") val comments: List<Comment> = emptyList())

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Comment(@JsonProperty("author") val author: SocialUser = SocialUser(), @JsonProperty("text") val text: String = "")
}
