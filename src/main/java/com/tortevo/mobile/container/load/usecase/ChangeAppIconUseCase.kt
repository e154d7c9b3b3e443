/*
 * Makes one brand's activity-alias the app's launcher entry: it enables that alias, then disables
 * each other alias the launcher query returns, and it reports false if the platform throws
 * IllegalArgumentException.
 */
package com.tortevo.mobile.container.load.usecase

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import javax.inject.Inject

class ChangeAppIconUseCase @Inject constructor(private val context: Context) : IChangeAppIconUseCase {

    override fun changeAppIcon(brandIdentifier: String): Boolean {
        // For package p and brand "gold", the alias looked up is p.launcher.gold.
        val alias = ComponentName(context.packageName, "${context.packageName}.launcher.$brandIdentifier")
        return try {
            context.packageManager.setComponentEnabledSetting(
                alias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            context.packageManager.queryIntentActivities(launcherIntent, 0)
                .filter { it.activityInfo.targetActivity != null }
                .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
                .filter { it != alias }
                .forEach {
                    context.packageManager.setComponentEnabledSetting(
                        it, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                    )
                }
            true
        } catch (e: IllegalArgumentException) {
            // If enabling the alias throws, nothing has been disabled yet, so the current icon
            // stays.
            false
        }
    }
}
