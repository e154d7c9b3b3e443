/*
 * Declares the club feed operations: reading club and user feeds over a date range, fetching a
 * single item, paging comments, and adding likes or comments, each tied to a user UUID.
 */
package com.tortevo.mobile.club_feed.client

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.CommentsResult
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.FeedComment

interface ClubFeedApi {
    /**
     * locale, and nextPageToken for comments, default to null, in which case the client sends no
     * such query parameter.
     */
    fun getClubFeed(
        clubUuid: String,
        startDate: String,
        endDate: String,
        locale: String? = null
    ): List<AggregatedFeed>

    fun getUserFeed(
        userUuid: String,
        startDate: String,
        endDate: String,
        locale: String? = null
    ): List<Feed>

    fun addLike(feedId: String, userUuid: String)

    fun removeLike(feedId: String, userUuid: String)

    fun getComments(
        feedId: String,
        userUuid: String,
        nextPageToken: String? = null,
    ): CommentsResult

    fun addComment(feedId: String, userUuid: String, comment: String): FeedComment

    fun getFeedItem(feedId: String, userUuid: String): Feed
}
