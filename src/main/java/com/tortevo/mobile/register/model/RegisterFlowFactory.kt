package com.tortevo.mobile.register.model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.register.view.StandardizedRegistrationActivity

/**
 * The intent that opens sign-up.
 */
object RegisterFlowFactory {

    @JvmStatic
    fun createRegisterIntent(context: Context): Intent =
        Intent(context, StandardizedRegistrationActivity::class.java)

    /** Sign-up with the email already known (e.g. from the lookup by email). */
    @JvmStatic
    fun createRegisterIntent(context: Context, prefilledEmail: String?): Intent =
        createRegisterIntent(context).putExtra(StandardizedRegistrationActivity.EXTRA_EMAIL, prefilledEmail)

    /** Sign-up opened from a login that was opened for a locked feature: after it, that feature opens. */
    @JvmStatic
    fun createRegisterIntent(context: Context, featureName: String?, fromLockedFeature: Boolean, featureArguments: Bundle?): Intent =
        createRegisterIntent(context)
            .putExtra(StandardizedRegistrationActivity.EXTRA_FEATURE_NAME, featureName)
            .putExtra(StandardizedRegistrationActivity.EXTRA_FROM_LOCKED_FEATURE, fromLockedFeature)
            .putExtra(StandardizedRegistrationActivity.EXTRA_FEATURE_ARGUMENTS, featureArguments)
}
