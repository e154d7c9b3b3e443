package com.tortevo.mobile.container.load.usecase

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingConfig

/**
 * The look of the brand the app shows (colours, app name): loaded from the server when a container
 * app is turned into a brand, stored, and applied at start.
 */
interface IBrandingConfigUseCase {

    /** Hands the stored brand colours to the BrandingColorFactory (called at app start). */
    fun initBrandingConfigFactory()

    /** The brand's app name, or the app's own name when no brand look is stored. */
    fun getDynamicAppName(): String?

    /**
     * Loads the brand's config from the server (blocking: call it off the main thread), stores the
     * brand and its look, and applies the look.
     */
    fun loadBrandingConfig(brandInfo: BrandInfo): BrandingConfig

    /** The brand a container app was turned into, or null. */
    fun getBrandInfo(): BrandInfo?
}
