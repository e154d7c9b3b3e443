package com.tortevo.mobile.record_workout.usecases

import com.tortevo.mobile.record_workout.model.EgymPrivacyPolicyStatus
import com.tortevo.mobile.record_workout.model.LinkingStatus

/**
 * The link between the user's account and their eGym account, and their eGym privacy consent.
 */
interface IEgymLinkingUseCase {
    fun getLinkingStatus(): LinkingStatus
    fun getPrivacyPolicyStatus(): EgymPrivacyPolicyStatus?
}
