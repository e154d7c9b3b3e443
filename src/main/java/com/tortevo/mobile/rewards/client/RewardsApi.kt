package com.tortevo.mobile.rewards.client

import com.tortevo.mobile.core.exception.TortevoException
import java.io.IOException

interface RewardsApi {

    /**
     * The ids of the clubs where the reward or earn rule with this id can be used.
     */
    @Throws(IOException::class, TortevoException::class)
    fun getAvailableLocations(id: String): List<String>
}
