/*
 * Pass-through screen that starts the dashboard and finishes straight away. It sets its layout and
 * builds the dashboard intent through DashboardNavigationUtils. That intent carries the new-task
 * and clear-task flags, so the dashboard becomes the root of a fresh task.
 */
package com.tortevo.mobile.dashboard2.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils
import com.tortevo.mobile.databinding.ActivityDashboard2InterstitialBinding

/**
 * The step between sign-in and the dashboard: it hands over to the dashboard the app opens.
 */
class Dashboard2InterstitialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDashboard2InterstitialBinding.inflate(layoutInflater).root)
        // No first-login extra is added here, because the one-argument overload passes null.
        startActivity(DashboardNavigationUtils.getDashboardIntent(this))
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, Dashboard2InterstitialActivity::class.java)
    }
}
