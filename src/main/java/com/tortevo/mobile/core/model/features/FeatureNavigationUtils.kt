package com.tortevo.mobile.core.model.features

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.Features

/**
 * Where a user whose linked services expired goes to link them again: the partner-linking feature, when the server
 * gives it to the user; without expired services, or without that feature, nowhere.
 */
object FeatureNavigationUtils {

    @JvmStatic
    fun goToAccountLinkingOrFacebookLinkingIntent(
        context: Context,
        featuresRepository: IFeaturesRepository,
        expiredServices: List<String>
    ): Intent? {
        if (expiredServices.isEmpty() || !featuresRepository.isFeatureEnabled(Features.PARTNER_LINKING.serverCode)) {
            return null
        }
        return Features.PARTNER_LINKING.getLaunchActivityIntent(context)
    }
}
