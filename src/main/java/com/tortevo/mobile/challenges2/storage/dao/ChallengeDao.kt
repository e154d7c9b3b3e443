package com.tortevo.mobile.challenges2.storage.dao

import com.tortevo.mobile.challenges2.model.Challenge

/** The challenges kept on the device (the last copy the server sent of each). */
interface ChallengeDao {
    fun save(challenge: Challenge)
    fun saveAll(challenges: List<Challenge>)
    fun getChallenge(challengeId: Long): Challenge?
    fun getAll(): List<Challenge>
}
