package com.tortevo.mobile.referrals

/** The "referAFriendAdvanced" feature, as FeatureConfigModule hands it to the referral screens. */
interface IReferFriendAdvancedFeature
