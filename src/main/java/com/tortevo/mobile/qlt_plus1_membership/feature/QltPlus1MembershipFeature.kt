package com.tortevo.mobile.qlt_plus1_membership.feature

/** The "qltPlusOneMembership" feature, as FeatureConfigModule hands it to the Plus1 membership screen. */
interface QltPlus1MembershipFeature
