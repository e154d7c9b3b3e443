package com.tortevo.mobile.container.load.usecase

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingConfig
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * The look of the brand a container app was turned into: loaded from the server, stored, and
 * read at start.
 */
interface IBrandingConfigUseCase {

    /** Reads the stored look so that the branding factories can use it (called at app start). */
    fun initBrandingConfigFactory()

    /** The loaded brand's app name, or null when no brand was loaded. */
    fun getDynamicAppName(): String?

    /** The loaded brand's main colour as "#RRGGBB", or null. */
    fun getPrimaryColor(): String?

    /** The brand chosen on the welcome screen, or null. */
    fun getBrandInfo(): BrandInfo?

    /** Loads the brand's config from the server, stores it with the brand, and hands it on. */
    fun loadBrandingConfig(observer: UseCaseObserver<BrandingConfig>, brandInfo: BrandInfo): Subscription
}
