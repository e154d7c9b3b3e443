/*
 * Talks to the guest-pass endpoints for the signed-in user. Each call reads credentials from the
 * provider, puts the user's uuid into the %s slot of the path and maps the JSON body with Jackson.
 * Only getGuestPass treats a 404 as a result, returning null.
 */
package com.tortevo.mobile.guest_pass.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

private const val PATH_GUEST_PASS = "/np/exercisers/%s/guest-pass"
private const val PATH_ACTIVATION = "/np/exercisers/%s/guest-pass/activation"
private const val PATH_LOCATIONS = "/np/exercisers/%s/guest-pass/locations"
private const val NOT_FOUND = 404

class GuestPassClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper
) : GuestPassApi {

    override fun getGuestPass(): GuestPassConfig? {
        // The provider is asked twice per request, once for the auth credentials and once for the
        // uuid in the path.
        val response = Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_GUEST_PASS, credentialsProvider.get().uuid))
            .executeGet()
        // 404 is checked before verify(), so a user with no pass gets null instead of an error;
        // other codes go through verify().
        if (response.code == NOT_FOUND) return null
        return objectMapper.readValue(response.verify().body, GuestPassConfig::class.java)
    }

    override fun activateGuestPass(): GuestPassConfig =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_ACTIVATION, credentialsProvider.get().uuid))
            .executePost()
            .verify()
            .let { objectMapper.readValue(it.body, GuestPassConfig::class.java) }

    /**
     * The anonymous TypeReference keeps List<Company> at runtime, so Jackson builds Company
     * elements rather than maps.
     */
    override fun locations(): List<Company> =
        Call(httpClient)
            .acceptJson()
            .credentials(credentialsProvider.get())
            .url(MobileApiUrl.withPathParameters(PATH_LOCATIONS, credentialsProvider.get().uuid))
            .executeGet()
            .verify()
            .let { objectMapper.readValue(it.body, object : TypeReference<List<Company>>() {}) }
}
