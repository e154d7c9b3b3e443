/*
 * Implements the feed API over HTTP with the authorizable OkHttp client. Every method builds a
 * Call, asks for JSON, attaches the current user credentials, fills a path template with the user
 * or club UUID and the feed id, executes the request and passes the response through verify().
 * Read methods then pick the payload out of a wrapper object with org.json and hand it to Jackson
 * to map into model types.
 */
package com.tortevo.mobile.club_feed.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.CommentsResult
import com.tortevo.mobile.club_feed.model.Feed
import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONObject

private const val PARAM_NEXT_PAGE_TOKEN = "nextPageToken"
private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"
private const val PARAM_LOCALE = "locale"
private const val PATH_CLUB_FEED = "/feed/api/v1.0/gym-locations/%s/feed"
private const val PATH_USER_FEED = "/feed/api/v1.0/exercisers/%s/feed"
private const val PATH_LIKE = "/feed/api/v1.0/exercisers/%s/feed/%s/like"
private const val PATH_COMMENTS = "/feed/api/v1.0/exercisers/%s/feed/%s/comments"
private const val PATH_FEED_ITEM = "/feed/api/v1.0/exercisers/%s/feed/%s"

/**
 * The credentials Provider is queried on each request, so every call uses whatever UserCredentials
 * it yields at that moment.
 */
class ClubFeedClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
    ) : ClubFeedApi {

    override fun getFeedItem(feedId: String, userUuid: String): Feed =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed/%s", userUuid, feedId))
            .executeGet()
            .verify()
            .let {
                // The response wraps the feed under "item", and getJSONObject throws JSONException
                // if that key is absent or not an object. The extracted object is re-serialized so
                // Jackson maps only the payload.
                objectMapper.readValue<Feed>(JSONObject(it.body).getJSONObject("item").toString(),
                    object : TypeReference<Feed>() {})
            }

    override fun getUserFeed(userUuid: String, startDate: String, endDate: String, locale: String?): List<Feed> =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed", userUuid))
            .apply {
                param("startDate", startDate)
                param("endDate", endDate)
                // Start and end dates are always sent as given, while locale is added only when it
                // is non-null.
                if (locale != null) {
                    param("locale", locale)
                }
            }
            .executeGet()
            .verify()
            .let {
                // The anonymous TypeReference keeps the List<Feed> element type at runtime, which
                // a plain class literal would lose to erasure. The list comes from the "items"
                // array.
                objectMapper.readValue<List<Feed>>(JSONObject(it.body).getJSONArray("items").toString(),
                    object : TypeReference<List<Feed>>() {})
            }

    override fun getClubFeed(clubUuid: String,
                             startDate: String,
                             endDate: String,
                             locale: String?): List<AggregatedFeed> =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/gym-locations/%s/feed", clubUuid))
            .apply {
                param("startDate", startDate)
                param("endDate", endDate)
                if (locale != null) {
                    param("locale", locale)
                }
            }
            .executeGet()
            .verify()
            .let {
                // This uses the same unwrapping as the user feed, but the elements map to
                // AggregatedFeed.
                objectMapper.readValue<List<AggregatedFeed>>(JSONObject(it.body).getJSONArray("items").toString(),
                    object : TypeReference<List<AggregatedFeed>>() {})
            }

    /**
     * Like and unlike share one URL and differ only in HTTP method: POST adds the like and DELETE
     * removes it. The response body is not read.
     */
    override fun addLike(feedId: String, userUuid: String) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed/%s/like", userUuid, feedId))
            .executePost()
            .verify()
    }

    override fun removeLike(feedId: String, userUuid: String) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed/%s/like", userUuid, feedId))
            .executeDelete()
            .verify()
    }

    override fun getComments(feedId: String, userUuid: String, nextPageToken: String?): CommentsResult =
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed/%s/comments", userUuid, feedId))
            .apply {
                nextPageToken?.let {
                    param("nextPageToken", it)
                }
            }
            .executeGet()
            .verify()
            .let {
                // Unlike the other reads, the whole body is mapped, so CommentsResult must match
                // the top-level response shape.
                objectMapper.readValue<CommentsResult>(it.body,
                    object : TypeReference<CommentsResult>() {})
            }

    override fun addComment(feedId: String, userUuid: String, comment: String): FeedComment {
        // JSONObject builds the request body {"text": comment} and escapes quotes and control
        // characters in the user's text.
        val commentJson = JSONObject()
            .put("text", comment)
            .toString()
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters("/feed/api/v1.0/exercisers/%s/feed/%s/comments", userUuid, feedId))
            .body(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commentJson))
            .executePost()
            .verify()
            .let {
                // The created comment comes back under "comment" and is mapped to FeedComment.
                val feedCommentJson = JSONObject(it.body).getJSONObject("comment")
                objectMapper.readValue(feedCommentJson.toString(),
                    object : TypeReference<FeedComment>() {})
            }
    }

}
