/*
 * Fetches and changes the member's challenges over HTTP, and Jackson turns the JSON replies into
 * model objects. Every request starts in call, which reads the current credentials, asks for JSON
 * and fills the path template. The public methods then add query parameters, choose GET, PUT or
 * DELETE, and pass the response through verify before reading or dropping its body.
 */
package com.tortevo.mobile.challenges.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient
import javax.inject.Provider

/**
 * The first %s of each template gets the member's uuid and the second gets the challenge id, in
 * the order call passes them. PATH_CHALLENGES has only the uuid slot.
 */
private const val PATH_CHALLENGES = "/np/exercisers/%s/challenges"
private const val PATH_CHALLENGE = "/np/exercisers/%s/challenges/%s"
private const val PATH_PRIZE = "/np/exercisers/%s/challenges/%s/prize"
private const val PATH_PARTICIPANTS = "/np/exercisers/%s/challenges/%s/participants"
private const val PATH_PARTICIPATION = "/np/exercisers/%s/challenges/%s/participation"

class ChallengeClient(
    private val credentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient private val httpClient: OkHttpClient
) : ChallengeApi {

    private fun call(path: String, vararg parameters: Any): Call {
        // The credentials come from the provider on each request. The same object gives the call's
        // credentials and the uuid in the path, so the two always match.
        val credentials = credentialsProvider.get()
        return Call(httpClient).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(path, credentials.uuid, *parameters))
    }

    override fun getChallenges(): List<Challenge> =
        objectMapper.readValue(call(PATH_CHALLENGES).executeGet().verify().body, object : TypeReference<List<Challenge>>() {})

    override fun getChallenge(challengeId: Long): Challenge =
        objectMapper.readValue(call(PATH_CHALLENGE, challengeId).executeGet().verify().body, Challenge::class.java)

    override fun getChallengePrize(challengeId: Long): ChallengePrize =
        objectMapper.readValue(call(PATH_PRIZE, challengeId).executeGet().verify().body, ChallengePrize::class.java)

    /**
     * The page is chosen by the pageSize and startRank query parameters. After parsing, each
     * participant gets the requested challengeId, so every row records which challenge it was
     * fetched for.
     */
    override fun getChallengeParticipants(challengeId: Long, pageSize: Int, startRank: Int): List<Participant> =
        objectMapper.readValue(
            call(PATH_PARTICIPANTS, challengeId).param("pageSize", pageSize).param("startRank", startRank)
                .executeGet().verify().body,
            object : TypeReference<List<Participant>>() {}
        ).onEach { it.challengeId = challengeId }

    /**
     * Joining is a PUT and leaving is a DELETE on the same participation path. Only joining sends
     * the time zone id, and neither reads a body.
     */
    override fun joinChallenge(challengeId: Long, timeZoneId: String) {
        call(PATH_PARTICIPATION, challengeId).param("timezone", timeZoneId).executePut().verify()
    }

    override fun leaveChallenge(challengeId: Long) {
        call(PATH_PARTICIPATION, challengeId).executeDelete().verify()
    }
}
