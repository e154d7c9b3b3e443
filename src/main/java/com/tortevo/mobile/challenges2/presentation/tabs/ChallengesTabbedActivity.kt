/*
 * Hosts the challenges tab screen through the shared MVP activity base, which is typed with its
 * view and presenter and gets its members injected by Dagger. onCreate turns off the base's
 * automatic toolbar setup and installs its own branded toolbar, tinted up arrow and system bar
 * colours.
 */
package com.tortevo.mobile.challenges2.presentation.tabs

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.tabs.presenter.ChallengesTabbedPresenter
import com.tortevo.mobile.challenges2.presentation.tabs.view.ChallengesTabbedView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class ChallengesTabbedActivity : MVPActivityBase2<ChallengesTabbedView, ChallengesTabbedPresenter>() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ChallengesTabbedActivity::class.java)
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate so that the base class sees the flag during its own
        // setup; the toolbar is wired by hand below.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // mutate() gives this drawable its own state, so the colour filter tints only this up
        // arrow and not other users of the same resource.
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.up_arrow).mutate()
                .apply { setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(this@ChallengesTabbedActivity),
                        PorterDuff.Mode.SRC_ATOP) })

        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
                0,
                true)

        // Runs last, after the toolbar and bar colours are in place.
        applyTopWindowInsetToRootContentContainer()
    }

    override fun getAnalyticsScreenName(): String? =
        null
}
