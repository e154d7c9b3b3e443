/*
 * Fetches and changes the member's advanced challenges over HTTP and decodes each JSON response
 * with Jackson. Every request goes through call(), which takes the current credentials, asks for
 * JSON and fills the path template with the member's uuid followed by any challenge id. The public
 * methods then choose the HTTP verb, add parameters, call verify() and read the body into a
 * Challenge or a list.
 */
package com.tortevo.mobile.challenges2.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

/**
 * The %s slots are filled in order: the first with credentials.uuid, the second with the
 * challengeId the caller passes. PATH_CHALLENGES has only the uuid slot, and its call site passes
 * no challenge id.
 */
private const val PATH_CHALLENGES = "/challenges/v1.0/exercisers/%s/challenges"
private const val PATH_CHALLENGE = "/challenges/v1.0/exercisers/%s/challenges/%s"
private const val PATH_PARTICIPANTS = "/challenges/v1.0/exercisers/%s/challenges/%s/participants"
private const val PATH_PARTICIPATION = "/challenges/v1.0/exercisers/%s/challenges/%s/participation"

class ChallengesClient @Inject constructor(
    private val credentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient private val httpClient: OkHttpClient
) : ChallengesApi {

    /**
     * Credentials come from the Provider on every request rather than being captured once at
     * construction.
     */
    private fun call(path: String, vararg parameters: Any): Call {
        val credentials = credentialsProvider.get()
        return Call(httpClient).acceptJson().credentials(credentials)
            .url(MobileApiUrl.withPathParameters(path, credentials.uuid, *parameters))
    }

    /**
     * The TypeReference keeps the element type at runtime, so Jackson builds Challenge objects
     * instead of plain maps.
     */
    override fun getChallenges(): List<Challenge> =
        objectMapper.readValue(call(PATH_CHALLENGES).executeGet().verify().body, object : TypeReference<List<Challenge>>() {})

    override fun getChallenge(challengeId: Long): Challenge =
        objectMapper.readValue(call(PATH_CHALLENGE, challengeId).executeGet().verify().body, Challenge::class.java)

    override fun getChallengeParticipants(challengeId: Long, startRank: Int, pageSize: Int): List<ChallengeParticipant> =
        objectMapper.readValue(
            call(PATH_PARTICIPANTS, challengeId).param("startRank", startRank).param("pageSize", pageSize)
                .executeGet().verify().body,
            object : TypeReference<List<ChallengeParticipant>>() {}
        )

    /**
     * Joining and leaving share PATH_PARTICIPATION and differ in verb: PUT with a timezone
     * parameter joins, and DELETE leaves. Both decode the response body into a Challenge.
     */
    override fun joinChallenge(challengeId: Long, timeZoneId: String): Challenge =
        objectMapper.readValue(
            call(PATH_PARTICIPATION, challengeId).param("timezone", timeZoneId).executePut().verify().body,
            Challenge::class.java
        )

    override fun leaveChallenge(challengeId: Long): Challenge =
        objectMapper.readValue(call(PATH_PARTICIPATION, challengeId).executeDelete().verify().body, Challenge::class.java)
}
