/*
 * Every write serializes the whole list under one key. save reads all entries, drops the one with
 * the same id and appends the new challenge.
 */
package com.tortevo.mobile.challenges2.storage.dao

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges2.model.Challenge

/** Keeps the challenges as one JSON list in the user's preferences, by id. */
class PreferencesChallengeDao(
    private val preferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) : ChallengeDao {

    /**
     * A re-saved challenge moves to the end of the list. Synchronized so that two concurrent saves
     * cannot drop each other's update.
     */
    @Synchronized
    override fun save(challenge: Challenge) = write(getAll().filter { it.id != challenge.id } + challenge)

    @Synchronized
    override fun saveAll(challenges: List<Challenge>) = write(challenges)

    override fun getChallenge(challengeId: Long): Challenge? = getAll().firstOrNull { it.id == challengeId }

    /**
     * With no stored value, the result is an empty list.
     */
    @Synchronized
    override fun getAll(): List<Challenge> =
        preferences.getString(KEY, null)?.let { objectMapper.readValue(it, object : TypeReference<List<Challenge>>() {}) }.orEmpty()

    private fun write(challenges: List<Challenge>) {
        preferences.edit().putString(KEY, objectMapper.writeValueAsString(challenges)).apply()
    }

    private companion object {
        const val KEY = "advancedChallenges"
    }
}
