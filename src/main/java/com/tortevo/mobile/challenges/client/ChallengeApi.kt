package com.tortevo.mobile.challenges.client

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant

/** The (classic) challenges of the member's club: the list, one challenge, its prize, its participants by rank, join and leave. */
interface ChallengeApi {
    fun getChallenges(): List<Challenge>
    fun getChallenge(challengeId: Long): Challenge
    fun getChallengePrize(challengeId: Long): ChallengePrize
    fun getChallengeParticipants(challengeId: Long, pageSize: Int, startRank: Int): List<Participant>
    fun joinChallenge(challengeId: Long, timeZoneId: String)
    fun leaveChallenge(challengeId: Long)
}
