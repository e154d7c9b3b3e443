/*
 * Fetches one page of the member's social events from the challenges service and passes the parsed
 * list to the observer. The work runs in the injected coroutine scope through runWithCoroutine,
 * with the request and parsing inside runAsyncAwait, which also receives the network-info use
 * case. Each call reads fresh credentials, builds a GET with the member's uuid in the path, and
 * reads the JSON body into a list of SocialEvent.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.usecase

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

/** Pages of the member's challenge events from the challenges service, [PAGE_SIZE] at a time. */
class SocialFeedUseCase @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient private val httpClient: OkHttpClient,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : ISocialFeedUseCase {

    override fun getPersonalActivities(beforeSeconds: Long, types: List<SocialEvent.SocialActivityType>,
                                       observer: UseCaseObserver<List<SocialEvent>>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoUseCase) {
                // The Provider is asked at call time, so each page uses the credentials current at
                // that moment.
                val credentials = credentialsProvider.get()
                // The uuid fills the %s in PATH_EVENTS. The types are sent as comma-joined enum
                // names, so CHALLENGE_JOINED and WORKOUT become "CHALLENGE_JOINED,WORKOUT", and an
                // empty list sends an empty string. The page size is sent as 25.
                val body = Call(httpClient).acceptJson().credentials(credentials)
                    .url(MobileApiUrl.withPathParameters(PATH_EVENTS, credentials.uuid))
                    .param("before", beforeSeconds)
                    .param("types", types.joinToString(",") { it.name })
                    .param("pageSize", PAGE_SIZE)
                    .executeGet().verify().body
                // The anonymous TypeReference keeps the List<SocialEvent> element type, which
                // Jackson would lose with a plain class literal.
                objectMapper.readValue(body, object : TypeReference<List<SocialEvent>>() {})
            })
        }
    }

    companion object {
        /**
         * This constant is public, so code outside this class can read the page size.
         */
        const val PAGE_SIZE = 25
        private const val PATH_EVENTS = "/challenges/v1.0/exercisers/%s/social-events"
    }
}
