package com.tortevo.mobile.core.api

import com.tortevo.mobile.container.load.model.BrandInfo

/**
 * Finds the brand that a name or code typed on a container app's welcome screen stands for.
 */
interface BrandInfoApi {
    /** @throws com.tortevo.mobile.core.exception.TortevoException with 404 when no brand matches */
    fun getBrandInfo(containerBrandId: String, nameOrCode: String): BrandInfo
}
