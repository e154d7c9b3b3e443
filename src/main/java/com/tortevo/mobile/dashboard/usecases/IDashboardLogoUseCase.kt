package com.tortevo.mobile.dashboard.usecases

import android.graphics.drawable.Drawable

/** The logo shown in the dashboard's toolbar: the brand's own logo address, and the drawable used without it. */
interface IDashboardLogoUseCase {
    val customDashboardLogoUrl: String?
    val defaultDashboardLogo: Drawable?
}
