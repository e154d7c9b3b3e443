/*
 * Loads a brand's config through the API, writes its identity, logo address, app name and colours
 * to one preferences file, and hands the stored colours to BrandingColorFactory.
 * loadBrandingConfig replaces the whole file and then calls initBrandingConfigFactory, which also
 * applies a stored look without any request.
 */
package com.tortevo.mobile.container.load.usecase

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingConfig
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Keeps the brand's look in the "branding_config" preferences: colours by colour resource name
 * ("#RRGGBB" values), the app's name and the chosen brand. Without a stored look the app's own
 * resources apply.
 */
class BrandingConfigUseCase @Inject constructor(
    private val context: Context,
    private val brandingConfigApi: Provider<BrandingConfigApi>
) : IBrandingConfigUseCase {

    override fun initBrandingConfigFactory() {
        val colors = HashMap<String, Int>()
        // Only string values under "color." count: "color.brand_main" holding "#FF0000" maps
        // brand_main to 0xFFFF0000; a value parseColor rejects is skipped.
        for ((key, value) in preferences().all) {
            if (key.startsWith(COLOR_PREFIX) && value is String) {
                try {
                    colors[key.removePrefix(COLOR_PREFIX)] = Color.parseColor(value)
                } catch (e: RuntimeException) {
                    // not a colour: the resource's colour stays
                }
            }
        }
        BrandingColorFactory.setBrandColors(colors)
    }

    override fun getDynamicAppName(): String? =
        preferences().getString(KEY_APP_NAME, context.getString(R.string.app_name))

    override fun loadBrandingConfig(brandInfo: BrandInfo): BrandingConfig {
        // The request comes before the preferences are touched, so a failed request leaves the
        // stored look as it was.
        val config = brandingConfigApi.get().getBrandingConfig(brandInfo.brandIdentifier)
        // clear() drops every earlier value, so a config without secondaryColor also removes a
        // secondary colour stored before.
        val editor = preferences().edit().clear()
            .putString(KEY_BRAND_IDENTIFIER, brandInfo.brandIdentifier)
            .putString(KEY_BRAND_NAME, brandInfo.brandName)
            .putString(KEY_CHAIN_UUID, brandInfo.chainUuid)
            .putString(KEY_LOGO_URL, config.logoUrl)
        config.appName?.let { editor.putString(KEY_APP_NAME, it) }
        config.primaryColor?.let {
            editor.putString(colorKey(R.color.brand_main), it)
            // The primary colour is stored under two resource names, brand_main and
            // actionbar_background.
            editor.putString(colorKey(R.color.actionbar_background), it)
        }
        config.secondaryColor?.let { editor.putString(colorKey(R.color.brand_secondary), it) }
        editor.commit()
        // Runs after commit, so the factory reads the new values.
        initBrandingConfigFactory()
        return config
    }

    override fun getBrandInfo(): BrandInfo? {
        val identifier = preferences().getString(KEY_BRAND_IDENTIFIER, null) ?: return null
        return BrandInfo(identifier, preferences().getString(KEY_BRAND_NAME, null), preferences().getString(KEY_CHAIN_UUID, null))
    }

    /**
     * R.color.brand_main becomes "color.brand_main", the resource's entry name under the prefix.
     */
    private fun colorKey(colorRes: Int) = COLOR_PREFIX + context.resources.getResourceEntryName(colorRes)

    private fun preferences(): SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFS_NAME = "branding_config"
        const val KEY_APP_NAME = "app_name"
        const val COLOR_PREFIX = "color."
        const val KEY_BRAND_IDENTIFIER = "brand_identifier"
        const val KEY_BRAND_NAME = "brand_name"
        const val KEY_CHAIN_UUID = "chain_uuid"
        const val KEY_LOGO_URL = "logo_url"
    }
}
