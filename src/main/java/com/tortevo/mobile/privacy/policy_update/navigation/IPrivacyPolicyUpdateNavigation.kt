package com.tortevo.mobile.privacy.policy_update.navigation

interface IPrivacyPolicyUpdateNavigation {
    fun goToPrivacyPolicy()
    fun goToTermsOfUse()
    fun goToFaq(url: String)
    /** Leaves the prompt for where the app was going (the dashboard after a sign-in). */
    fun close()
}
