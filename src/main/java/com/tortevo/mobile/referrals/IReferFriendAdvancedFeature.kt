package com.tortevo.mobile.referrals

/** The "referAFriendAdvanced" feature, as FeatureConfigModule hands it to the referral screens. */
interface IReferFriendAdvancedFeature {
    /** The member's referral link to share (the feature's "url"), or null. */
    fun referralLink(): String?
}
