/*
 * Checks whether an app is installed and builds an intent to its Play Store page.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject

class PackageManagerExtension @Inject constructor(private val context: Context) : IPackageManagerExtension {

    override fun isAppInstalled(appPackage: String): Boolean = try {
        // Throws NameNotFoundException when the package is not found, which maps to false.
        context.packageManager.getPackageInfo(appPackage, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun getMarketOrBrowserIntent(appPackage: String): Intent {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
        // Falls back to the Play Store web page when no activity handles market links.
        return if (market.resolveActivity(context.packageManager) != null) {
            market
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage"))
        }
    }
}
