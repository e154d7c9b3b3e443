/*
 * HTTP client for the account link: status reads it with a GET, while link and createAccount send
 * email and password as a form POST. Each request uses the authorizable HTTP client with
 * credentials from the provider and verifies the response. It then maps the JSON body to
 * LinkingStatus with a mapper that ignores unknown fields.
 */
package com.tortevo.mobile.egym.registration.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.record_workout.model.LinkingStatus
import okhttp3.FormBody
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

/**
 * Links the signed-in user's account to an eGym account: an existing one (its email and password) or a new one
 * created with them. Each answers the link's status.
 */
class EGymAccountClient @Inject constructor(
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val credentialsProvider: Provider<UserCredentials>
) {

    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors.
     */
    private val mapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun status(): LinkingStatus = mapper.readValue(
        Call(httpClient).acceptJson().url(TortevoUrl.withPath(PATH_LINKING)).credentials(credentialsProvider.get())
            .executeGet().verify().body, LinkingStatus::class.java)

    /**
     * Same path as status, but POST instead of GET.
     */
    fun link(email: String, password: String): LinkingStatus = post(PATH_LINKING, email, password)

    fun createAccount(email: String, password: String): LinkingStatus = post(PATH_ACCOUNT, email, password)

    private fun post(path: String, email: String, password: String): LinkingStatus {
        // FormBody sends the two fields form-URL-encoded.
        val body = FormBody.Builder().add("email", email).add("password", password).build()
        // credentialsProvider.get() is called per request, not cached.
        val response = Call(httpClient).acceptJson().url(TortevoUrl.withPath(path)).credentials(credentialsProvider.get()).body(body).executePost().verify()
        return mapper.readValue(response.body, LinkingStatus::class.java)
    }

    companion object {
        const val PATH_LINKING = "/np/exerciser/egym/linking"
        const val PATH_ACCOUNT = "/np/exerciser/egym/account"
    }
}
