/*
 * Gives a screen the localized title of an activity item, using the context held for the screen's
 * lifetime.
 */
package com.tortevo.mobile.activity.home.usecase

import android.content.Context
import com.tortevo.mobile.activity.client.dto.ActivityItemDTO
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ActivityLevelsLocalizationsUseCase(
    private val context: @JvmSuppressWildcards Context,
) : IActivityLevelsLocalizationsUseCase {

    /**
     * A null item, localizations or title returns null without a lookup.
     */
    override fun getLocalizedTitle(activityItem: ActivityItemDTO?): String? =
        activityItem?.localizations?.title?.getLocalizedValue(context)
}
