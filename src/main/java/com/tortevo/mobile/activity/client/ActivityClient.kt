/*
 * Calls the activity endpoints for the signed-in user. Each request takes credentials from the
 * provider, puts the user's uuid into the path, accepts JSON and verifies the response. The four
 * reads share get, which adds the query parameters and maps the body with Jackson into the
 * requested class. The privacy update sends a JSON body with PUT and returns nothing.
 */
package com.tortevo.mobile.activity.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.activity.client.dto.ActivityLevelResponseDTO
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * Each path has a single %s, and each call passes only credentials.uuid as its path parameter.
 */
private const val PATH_RANKING = "/activity/api/v1.0/exercisers/%s/ranking"
private const val PATH_ACTIVITY_LEVEL = "/activity/api/v1.0/exercisers/%s/activity-level"
private const val PATH_RANKING_PRIVACY = "/activity/api/v1.0/exercisers/%s/ranking/privacy"
private const val PATH_LEADER_BOARD = "/activity/api/v1.0/exercisers/%s/ranking/leaderboard"

class ActivityClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : ActivityApi {

    override fun getUserRankingWithLeaderBoard(limit: Int): RankingWithLeaderBoard =
        get(PATH_RANKING, mapOf("limit" to limit.toString()), RankingWithLeaderBoard::class.java)

    override fun getLeaderBoard(nextPageToken: String, limit: Int): LeaderBoardDTO =
        get(PATH_LEADER_BOARD, mapOf("nextPageToken" to nextPageToken, "limit" to limit.toString()), LeaderBoardDTO::class.java)

    override fun getLeaderBoardToFindExerciser(nextPageToken: String, exerciserId: String, limit: Int): LeaderBoardDTO =
        get(
            PATH_LEADER_BOARD,
            mapOf("nextPageToken" to nextPageToken, "exerciserId" to exerciserId, "limit" to limit.toString()),
            LeaderBoardDTO::class.java
        )

    override fun getActivityLevel(): ActivityLevelResponseDTO =
        get(PATH_ACTIVITY_LEVEL, emptyMap(), ActivityLevelResponseDTO::class.java)

    override fun updateRankingPrivacy(isPublic: Boolean) {
        val credentials = credentialsProvider.get()
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(MobileApiUrl.withPathParameters(PATH_RANKING_PRIVACY, credentials.uuid))
            .jsonBody(objectMapper.writeValueAsString(mapOf("privacy" to if (isPublic) "Public" else "Private")))
            .executePut()
            .verify()
    }

    /**
     * Empty values are skipped, so getLeaderBoard with an empty token sends only limit.
     * getActivityLevel passes no parameters at all.
     */
    private fun <T> get(path: String, params: Map<String, String>, type: Class<T>): T {
        val credentials = credentialsProvider.get()
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(MobileApiUrl.withPathParameters(path, credentials.uuid))
            .apply { params.forEach { (name, value) -> if (value.isNotEmpty()) param(name, value) } }
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, type) }
    }
}
