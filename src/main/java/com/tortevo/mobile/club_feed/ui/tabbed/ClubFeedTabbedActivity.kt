/*
 * Hosts the tabbed club feed screen, linked to its presenter through MVPActivityBase2 and injected
 * by Dagger through AndroidInjection. On creation it turns off the base class's automatic toolbar
 * setup, then installs its own toolbar with a feed title and an up arrow, and tints the system
 * bars with the branding action-bar color.
 */
package com.tortevo.mobile.club_feed.ui.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedPresenter
import com.tortevo.mobile.club_feed.ui.tabbed.view.ClubFeedTabbedView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class ClubFeedTabbedActivity :
    MVPActivityBase2<ClubFeedTabbedView, ClubFeedTabbedPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, and the custom toolbar is only installed after
        // super.onCreate returns.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setupCustomActionBar()
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    private fun setupCustomActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_social)
        setSupportActionBar(toolbar)
        setUpNavigationArrow(supportActionBar)
        supportActionBar?.setTitle(getString(R.string.feed))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            0,
            true
        )
    }

    companion object {

        /**
         * The context may be null; the intent only names this activity and carries no extras.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, ClubFeedTabbedActivity::class.java)
        }
    }
}
