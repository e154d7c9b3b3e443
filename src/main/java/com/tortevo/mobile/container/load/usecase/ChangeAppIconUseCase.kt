package com.tortevo.mobile.container.load.usecase

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

class ChangeAppIconUseCase @Inject constructor(private val context: Context) : IChangeAppIconUseCase {

    override fun changeAppIcon(brandIdentifier: String): Boolean {
        val alias = ComponentName(context.packageName, "${context.packageName}.launcher.$brandIdentifier")
        return try {
            context.packageManager.setComponentEnabledSetting(
                alias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
