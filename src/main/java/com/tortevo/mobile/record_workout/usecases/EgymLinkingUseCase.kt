/*
 * Hands both queries straight to the injected EgymApi, with no caching or checks, so callers get
 * the linking status and the nullable privacy-consent status exactly as the API returns them.
 */
package com.tortevo.mobile.record_workout.usecases

import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.model.EgymPrivacyPolicyStatus
import com.tortevo.mobile.record_workout.model.LinkingStatus
import javax.inject.Inject

class EgymLinkingUseCase @Inject constructor(private val egymApi: EgymApi) : IEgymLinkingUseCase {

    override fun getLinkingStatus(): LinkingStatus = egymApi.getLinkingStatus()

    override fun getPrivacyPolicyStatus(): EgymPrivacyPolicyStatus? = egymApi.getPrivacyPolicyStatus()
}
