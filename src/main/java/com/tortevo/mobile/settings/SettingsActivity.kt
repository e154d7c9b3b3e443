/*
 * The settings screen: it injects itself with AndroidInjection, shows activity_account_feature
 * titled R.string.settings with an up arrow, and reports "Settings" to analytics.
 */
package com.tortevo.mobile.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

/**
 * The settings screen (Features "settings"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class SettingsActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.settings)
        // The ?. skips the up arrow when there is no action bar, but setUpNavigationArrow still
        // receives the possibly null bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Settings"

    companion object {
        /**
         * An explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }
}
