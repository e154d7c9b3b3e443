package com.tortevo.mobile.challenges2.client

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant

/** The advanced challenges of the member's club: the list, one challenge, its participants by rank, join and leave. */
interface ChallengesApi {
    fun getChallenges(): List<Challenge>
    fun getChallenge(challengeId: Long): Challenge
    fun getChallengeParticipants(challengeId: Long, startRank: Int, pageSize: Int): List<ChallengeParticipant>
    fun joinChallenge(challengeId: Long, timeZoneId: String): Challenge
    fun leaveChallenge(challengeId: Long): Challenge
}
