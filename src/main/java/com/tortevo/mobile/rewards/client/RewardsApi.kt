package com.tortevo.mobile.rewards.client

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import java.io.IOException

interface RewardsApi {

    /**
     * The ids of the clubs where the reward or earn rule with this id can be used.
     */
    @Throws(IOException::class, TortevoException::class)
    fun getAvailableLocations(id: String): List<String>

    /** The member's reward points. */
    @Throws(IOException::class, TortevoException::class)
    fun getPoints(): Double

    /** The member's points earned and spent between these ISO 8601 dates. */
    @Throws(IOException::class, TortevoException::class)
    fun getHistory(start: String, end: String): List<RewardHistoryItem>
}
