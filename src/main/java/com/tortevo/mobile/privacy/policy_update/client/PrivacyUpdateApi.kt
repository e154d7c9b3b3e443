package com.tortevo.mobile.privacy.policy_update.client

/**
 * Which privacy documents the signed-in user has agreed to, and agreeing to the new ones.
 */
interface PrivacyUpdateApi {

    data class Consents(val privacyPolicyAccepted: Boolean, val termsAccepted: Boolean)

    fun getConsents(): Consents

    fun accept(privacyPolicy: Boolean, terms: Boolean)
}
