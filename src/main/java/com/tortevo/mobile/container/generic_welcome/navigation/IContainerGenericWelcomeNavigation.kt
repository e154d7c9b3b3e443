package com.tortevo.mobile.container.generic_welcome.navigation

import com.tortevo.mobile.container.load.model.BrandInfo

interface IContainerGenericWelcomeNavigation {
    /** Opens the screen that loads the chosen brand's config and look. */
    fun startLoadBrandResActivity(brandInfo: BrandInfo)
}
