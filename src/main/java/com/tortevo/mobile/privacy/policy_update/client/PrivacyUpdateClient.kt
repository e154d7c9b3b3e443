/*
 * Reads and sends the signed-in user's consents to the privacy policy and the terms over the
 * authorizing HTTP client. It makes a GET and a POST on the same consents path, each using the
 * credentials the provider holds at the moment of the call.
 */
package com.tortevo.mobile.privacy.policy_update.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Provider

private const val PATH_CONSENTS = "/np/exerciser/consents"

class PrivacyUpdateClient @Inject constructor(
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val credentialsProvider: Provider<UserCredentials>
) : PrivacyUpdateApi {

    override fun getConsents(): PrivacyUpdateApi.Consents {
        val response = Call(httpClient).acceptJson()
            .url(TortevoUrl.withPath(PATH_CONSENTS))
            .credentials(credentialsProvider.get())
            .executeGet()
            .verify()
        val json = JSONObject(response.body)
        // optBoolean with a default of true makes a missing key count as accepted: a body of
        // {"termsAccepted": false} gives Consents(true, false).
        return PrivacyUpdateApi.Consents(
            json.optBoolean("privacyPolicyAccepted", true),
            json.optBoolean("termsAccepted", true)
        )
    }

    override fun accept(privacyPolicy: Boolean, terms: Boolean) {
        // Sends both flags as request parameters in a single POST; the response body is not read.
        Call(httpClient).acceptJson()
            .url(TortevoUrl.withPath(PATH_CONSENTS))
            .credentials(credentialsProvider.get())
            .param("privacyPolicyAccepted", privacyPolicy)
            .param("termsAccepted", terms)
            .executePost()
            .verify()
    }
}
