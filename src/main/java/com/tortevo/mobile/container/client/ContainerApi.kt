/*
 * Declares the two container lookups: the welcome-screen configuration for a brand and locale, and
 * the gym chains available under a brand.
 */
package com.tortevo.mobile.container.client

import com.tortevo.mobile.container.generic_welcome.model.ContainerGenericLocation
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig

interface ContainerApi {

    fun getContainerWelcomeConfig(
        brandId: String,
        locale: String
    ): ContainerWelcomeConfig

    fun getAvailableChains(
        brandId: String
    ): List<ContainerGenericLocation>

}
