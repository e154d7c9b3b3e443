package com.tortevo.mobile.container.load.client

import com.tortevo.mobile.container.load.model.BrandingConfig

/**
 * Loads a brand's look (name, colours, logo, clubs).
 */
interface BrandingConfigApi {
    fun getBrandingConfig(brandIdentifier: String): BrandingConfig
}
