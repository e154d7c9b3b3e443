/*
 * Sends one authorised POST telling the server that the member shared the referral link, with the
 * caller's timestamp in a JSON body.
 */
package com.tortevo.mobile.referrals.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The %s is filled with the uuid of the current credentials, so the path names the member whose
 * credentials sign the call.
 */
private const val PATH_POSTED = "/np/exercisers/%s/referrals/posted"

/** The referral calls: the member posted the referral link (ISO 8601 time). */
class ReferralsApi @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) {
    /**
     * The body is {"date": date}; the date string is sent unchecked, so its format is the caller's
     * job.
     */
    fun postedToSocialNetwork(date: String) {
        Call(httpClient).acceptJson().credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_POSTED, credentialsProvider.get().uuid))
            .jsonBody(objectMapper.writeValueAsString(mapOf("date" to date)))
            .executePost().verify()
    }
}
