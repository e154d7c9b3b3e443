/*
 * Fetches the club news for the member whose credentials are provided, over the authorizing HTTP
 * client, and parses the JSON array into ClubNewsItem objects.
 */
package com.tortevo.mobile.campaign.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.club_news.model.ClubNewsItem
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * %s takes the uuid of the current credentials.
 */
private const val PATH_CAMPAIGNS = "/np/exercisers/%s/club-news"

/** The member's club campaigns (club news). */
class CampaignApi @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) {
    /**
     * Runs on the calling thread, so the presenter calls it on Dispatchers.IO; the TypeReference
     * keeps the list's element type for Jackson, and a body that does not parse throws.
     */
    fun getCampaigns(): List<ClubNewsItem> =
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_CAMPAIGNS, credentialsProvider.get().uuid))
            .executeGet().verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<ClubNewsItem>>() {}) }
}
