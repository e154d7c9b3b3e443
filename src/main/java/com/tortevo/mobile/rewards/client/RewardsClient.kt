/*
 * Implements RewardsApi over HTTP. Each method builds a fresh Call on the authorizable
 * OkHttpClient, accepts JSON, sets credentials taken from the provider, and fills a path template.
 * It then runs a GET, verifies the response and parses the body with Jackson.
 */
package com.tortevo.mobile.rewards.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The %s is the reward or earn rule id passed to getAvailableLocations.
 */
private const val PATH_LOCATIONS = "/np/rewards/%s/locations"
/**
 * In this path and in PATH_HISTORY, %s is the member's uuid taken from the credentials.
 */
private const val PATH_POINTS = "/np/exercisers/%s/rewards/points"
private const val PATH_HISTORY = "/np/exercisers/%s/rewards/history"

class RewardsClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : RewardsApi {

    /**
     * Calls credentialsProvider.get() on every request. uuid() calls it again, so getPoints and
     * getHistory read the credentials twice per request.
     */
    private fun call() = Call(httpClient).acceptJson().credentials(credentialsProvider.get())

    private fun uuid() = credentialsProvider.get().uuid

    /**
     * The body must be a JSON array of strings; otherwise readValue throws.
     */
    override fun getAvailableLocations(id: String): List<String> =
        call().url(MobileApiUrl.withPathParameters(PATH_LOCATIONS, id)).executeGet().verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<String>>() {}) }

    /**
     * path() returns a missing node instead of null, and asDouble() of a missing node is 0.0, so a
     * body with no "points" field reads as 0.0 points.
     */
    override fun getPoints(): Double =
        call().url(MobileApiUrl.withPathParameters(PATH_POINTS, uuid())).executeGet().verify()
            .let { objectMapper.readTree(it.body).path("points").asDouble() }

    /**
     * start and end are sent unchanged as the from and to query parameters.
     */
    override fun getHistory(start: String, end: String): List<RewardHistoryItem> =
        call().url(MobileApiUrl.withPathParameters(PATH_HISTORY, uuid())).param("from", start).param("to", end)
            .executeGet().verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<RewardHistoryItem>>() {}) }
}
