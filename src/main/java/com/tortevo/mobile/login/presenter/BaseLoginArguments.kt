package com.tortevo.mobile.login.presenter

import android.os.Bundle

/**
 * What the screen that opened a login screen asks of it: prefilled fields, where to go after
 * signing in (a locked feature and its arguments) and how the form looks.
 */
data class BaseLoginArguments(
    val preFilledEmail: String? = null,
    val preFilledPassword: String? = null,
    val isMustPickHomeClub: Boolean = false,
    val isFromLockedFeature: Boolean = false,
    val featureName: String? = null,
    val featureArguments: Bundle? = null,
    val isFromLookup: Boolean = false,
    val headerText: String? = null
) {

    /** Writes the arguments into intent extras; [fromBundle] reads them back. */
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_EMAIL, preFilledEmail)
        putString(KEY_PASSWORD, preFilledPassword)
        putBoolean(KEY_MUST_PICK_HOME_CLUB, isMustPickHomeClub)
        putBoolean(KEY_FROM_LOCKED_FEATURE, isFromLockedFeature)
        putString(KEY_FEATURE_NAME, featureName)
        putBundle(KEY_FEATURE_ARGUMENTS, featureArguments)
        putBoolean(KEY_FROM_LOOKUP, isFromLookup)
        putString(KEY_HEADER_TEXT, headerText)
    }

    companion object {
        const val KEY_EMAIL = "login.preFilledEmail"
        const val KEY_PASSWORD = "login.preFilledPassword"
        const val KEY_MUST_PICK_HOME_CLUB = "login.mustPickHomeClub"
        const val KEY_FROM_LOCKED_FEATURE = "login.fromLockedFeature"
        const val KEY_FEATURE_NAME = "login.featureName"
        const val KEY_FEATURE_ARGUMENTS = "login.featureArguments"
        const val KEY_FROM_LOOKUP = "login.fromLookup"
        const val KEY_HEADER_TEXT = "login.headerText"

        @JvmStatic
        fun fromBundle(extras: Bundle?): BaseLoginArguments {
            if (extras == null) return BaseLoginArguments()
            return BaseLoginArguments(
                preFilledEmail = extras.getString(KEY_EMAIL),
                preFilledPassword = extras.getString(KEY_PASSWORD),
                isMustPickHomeClub = extras.getBoolean(KEY_MUST_PICK_HOME_CLUB),
                isFromLockedFeature = extras.getBoolean(KEY_FROM_LOCKED_FEATURE),
                featureName = extras.getString(KEY_FEATURE_NAME),
                featureArguments = extras.getBundle(KEY_FEATURE_ARGUMENTS),
                isFromLookup = extras.getBoolean(KEY_FROM_LOOKUP),
                headerText = extras.getString(KEY_HEADER_TEXT)
            )
        }
    }
}
