package com.tortevo.mobile.goal_center_2.ui.tabs.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

/**
 * The goal center 2 screen (Features "goalCenter2"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class GoalCenterActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.goal_center)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Goal Center"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, GoalCenterActivity::class.java)
    }
}
