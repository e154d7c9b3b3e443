package com.tortevo.mobile.login.ui

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.tortevo.mobile.R

/**
 * Opens the privacy policy and terms screens (about.ui) from the sign-in screens, by class name,
 * so that sign-in does not wait on the about part; tells the user when the screen is not there.
 */
object LegalPages {

    const val PRIVACY_POLICY_ACTIVITY = "com.tortevo.mobile.about.ui.PrivacyPolicyActivity"
    const val TERMS_OF_USE_ACTIVITY = "com.tortevo.mobile.about.ui.TermsUseActivity"

    @JvmStatic
    fun openPrivacyPolicy(activity: Activity) = open(activity, PRIVACY_POLICY_ACTIVITY)

    @JvmStatic
    fun openTermsOfUse(activity: Activity) = open(activity, TERMS_OF_USE_ACTIVITY)

    private fun open(activity: Activity, className: String) {
        val intent = Intent().setClassName(activity, className)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, R.string.page_not_available, Toast.LENGTH_LONG).show()
        }
    }
}
