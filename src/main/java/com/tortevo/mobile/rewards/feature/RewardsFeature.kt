package com.tortevo.mobile.rewards.feature

/**
 * The "rewardsExtended" feature as the rewards screens and About read it.
 */
interface RewardsFeature {
    /** The web page of the rewards' terms and conditions, or null when the feature names none. */
    fun termsAndConditionsUrl(): String?
}
