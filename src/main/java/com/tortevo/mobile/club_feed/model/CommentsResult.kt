/*
 * A page of feed comments with an optional next-page token.
 */
package com.tortevo.mobile.club_feed.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CommentsResult(
    @JsonProperty("items") val comments: List<FeedComment>,
    @JsonProperty("nextPageToken") val nextPageToken: String?,
)
