package com.tortevo.mobile.support.feature

/** The "feedback" feature as the support widget reads it: the icons of its two actions ("" when none). */
interface IFeedbackFeature {
    val fAQIconUrl: String
    val appSupportIconUrl: String
}
