package com.tortevo.mobile.core.util

import android.content.Intent

interface IPackageManagerExtension {
    /** Whether an app with this package is installed. */
    fun isAppInstalled(appPackage: String): Boolean

    /** Opens the app's page in the Play Store, or in the browser when there is no store app. */
    fun getMarketOrBrowserIntent(appPackage: String): Intent
}
