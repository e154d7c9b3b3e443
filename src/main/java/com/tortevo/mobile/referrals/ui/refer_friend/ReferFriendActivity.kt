package com.tortevo.mobile.referrals.ui.refer_friend

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

/**
 * The refer-a-friend screen of the advanced referrals (Features "referAFriendAdvanced"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class ReferFriendActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.invite_friends)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Referrals"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ReferFriendActivity::class.java)
    }
}
