package com.tortevo.mobile.challenges2.feature

/** The "advancedChallenges" feature's settings. */
interface Challenges2Feature {
    /** Whether the challenge screen links to the rewards. */
    fun showRewardsFeatureLink(): Boolean
}
