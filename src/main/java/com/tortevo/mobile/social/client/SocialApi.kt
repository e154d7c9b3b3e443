/*
 * Loads the signed-in member's social feed with one authenticated GET on the feed path, filled
 * with the uuid of the current credentials. Jackson reads the JSON body into SocialEvent objects.
 */
package com.tortevo.mobile.social.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.social.model.SocialEvent
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_FEED = "/np/exercisers/%s/social-feed"

/** The club's social feed as the member sees it. */
class SocialApi @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) {
    /**
     * The anonymous TypeReference keeps the element type, which a plain List class would lose to
     * erasure, so Jackson builds SocialEvent objects rather than maps.
     */
    fun getFeed(): List<SocialEvent> =
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_FEED, credentialsProvider.get().uuid))
            .executeGet().verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<SocialEvent>>() {}) }
}
