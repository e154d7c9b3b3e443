/*
 * Screen that shows the edit_profile title over the activity_account_feature layout, with an up
 * arrow in the action bar.
 */
package com.tortevo.mobile.edit_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.ActivityBase2

import dagger.android.AndroidInjection

/**
 * The edit-profile screen (Features "editProfile"). Injected by dagger-android; shows the
 * feature's title under the branded toolbar.
 */
class EditProfileActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        // Fills this activity's injected members through its dagger-android injector.
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_feature)
        setTitle(R.string.edit_profile)
        // With no action bar, ?. skips this line and setUpNavigationArrow gets null.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String = "Edit Profile"

    companion object {
        /**
         * Plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}
