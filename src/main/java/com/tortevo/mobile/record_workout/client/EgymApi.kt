package com.tortevo.mobile.record_workout.client

import com.tortevo.mobile.record_workout.model.EgymPrivacyPolicyStatus
import com.tortevo.mobile.record_workout.model.LinkingStatus

/**
 * The server's calls about the user's eGym account: the link, the eGym privacy policy and the newsletter.
 */
interface EgymApi {
    fun getLinkingStatus(): LinkingStatus
    fun getPrivacyPolicyStatus(): EgymPrivacyPolicyStatus?
    fun acceptNewsletterReceival()
}
