/*
 * Talks to the server's eGym endpoints over the authorizable OkHttpClient. Each request builds a
 * new Call with credentials fetched at that moment. The two reads parse the JSON body with one
 * shared mapper, and acceptNewsletterReceival posts and returns nothing.
 */
package com.tortevo.mobile.record_workout.client

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.record_workout.model.EgymPrivacyPolicyStatus
import com.tortevo.mobile.record_workout.model.LinkingStatus
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

class EgymClient @Inject constructor(
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val credentialsProvider: Provider<UserCredentials>
) : EgymApi {

    /**
     * Unknown JSON fields are ignored instead of failing, and the Kotlin module lets Jackson build
     * Kotlin classes through their constructors.
     */
    private val mapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Jackson goes through LinkingStatus.of: a body with status "async" yields ASYNC, and a body
     * with no status yields NOT_LINKED with "not_linked".
     */
    override fun getLinkingStatus(): LinkingStatus =
        mapper.readValue(get(PATH_LINKING), LinkingStatus::class.java)

    /**
     * Nullable because a JSON null body reads as null.
     */
    override fun getPrivacyPolicyStatus(): EgymPrivacyPolicyStatus? =
        mapper.readValue(get(PATH_PRIVACY_POLICY), EgymPrivacyPolicyStatus::class.java)

    override fun acceptNewsletterReceival() {
        Call(httpClient).acceptJson().credentials(credentialsProvider.get()).url(TortevoUrl.withPath(PATH_NEWSLETTER)).jsonBody("{}").executePost().verify()
    }

    private fun get(path: String): String =
        Call(httpClient).acceptJson().credentials(credentialsProvider.get()).url(TortevoUrl.withPath(path)).executeGet().verify().body

    companion object {
        const val PATH_LINKING = "/np/exerciser/egym/linking"
        const val PATH_PRIVACY_POLICY = "/np/exerciser/egym/privacyPolicy"
        const val PATH_NEWSLETTER = "/np/exerciser/egym/newsletter"
    }
}
