/*
 * Shows one user's personal feed by hosting SocialFeedFragment in a single-fragment layout. It is
 * opened through createIntent, for example from the feed's goToUserFeed. onCreate reads the uuid
 * extra and passes it to the fragment with the personal flag set to true.
 */
package com.tortevo.mobile.club_feed.ui.feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

class UserFeedActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.TRANSPARENT, true)
        applyTopWindowInsetToRootContentContainer()

        val fm = supportFragmentManager
        // After a configuration change the fragment manager restores the tagged fragment itself,
        // so it is added only on the first creation to avoid stacking duplicates.
        if (fm.findFragmentByTag(SocialFeedFragment.FRAGMENT_TAG) == null) {
            // If the extra is absent, getStringExtra gives null, and the module then builds
            // presenter arguments with a null uuid.
            val fragment = SocialFeedFragment.newInstance(true, intent.getStringExtra(USER_UUID))
            fm.beginTransaction()
                    .add(R.id.fl_fragment_container, fragment, SocialFeedFragment.FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val USER_UUID = "user_uuid"

        /**
         * The extra key must match the one read in onCreate, otherwise the fragment receives no
         * uuid.
         */
        fun createIntent(context: Context, userUuid: String): Intent =
                Intent(context, UserFeedActivity::class.java).putExtra(USER_UUID, userUuid)
    }
}
