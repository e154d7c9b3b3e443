/*
 * Gives the dashboard its logo. The URL is read from the branding shared preferences written under
 * BrandingConfigUseCase's keys, and the default is a drawable from BrandingDrawableFactory.
 */
package com.tortevo.mobile.dashboard.usecases

import android.content.Context
import android.graphics.drawable.Drawable
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import javax.inject.Inject

/** The logo address the loaded branding config keeps; the app's brand logo otherwise. */
class DashboardLogoUseCase @Inject constructor(private val context: Context) : IDashboardLogoUseCase {

    /**
     * Read again on every access, with no caching. A missing or empty stored value becomes null,
     * so callers fall back to defaultDashboardLogo.
     */
    override val customDashboardLogoUrl: String?
        get() = context.getSharedPreferences(BrandingConfigUseCase.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(BrandingConfigUseCase.KEY_LOGO_URL, null)?.takeIf { it.isNotEmpty() }

    override val defaultDashboardLogo: Drawable?
        get() = BrandingDrawableFactory.getDashboardLogoDrawable(context)
}
