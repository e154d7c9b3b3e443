/*
 * Hosts the Plus1 membership screen: dagger-android injection, the shared account-feature layout,
 * a title from R.string.qlt_plus1_membership and an up arrow. It reports Plus1 Membership to
 * analytics, and createIntent adds no extras.
 */
package com.tortevo.mobile.qlt_plus1_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

/**
 * The Qualitrain Plus1 membership screen (Features "qltPlusOneMembership"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class QltPlus1MembershipActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.qlt_plus1_membership)
        // supportActionBar is null when the theme has no action bar, and ?. then skips the call.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Plus1 Membership"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, QltPlus1MembershipActivity::class.java)
    }
}
