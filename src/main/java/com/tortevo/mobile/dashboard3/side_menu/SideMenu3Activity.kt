/*
 * Hosts the side menu and carries out its navigation, turning features into intents through
 * FeatureIntentHelper. Sign out replaces this screen with the start screen.
 */
package com.tortevo.mobile.dashboard3.side_menu

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard3.side_menu.navigation.ISideMenu3Navigation
import com.tortevo.mobile.dashboard3.side_menu.presenter.SideMenu3Presenter
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3View
import com.tortevo.mobile.start.ui.StartActivity
import dagger.android.AndroidInjection

/**
 * The dashboard's side menu: the profile header, the user's features and Sign out.
 */
class SideMenu3Activity : MVPActivityBase2<SideMenu3View, SideMenu3Presenter>(), ISideMenu3Navigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun openFeature(feature: Feature) {
        // A feature whose state type is 1 gets the locked-feature intent; any other gets the
        // normal intent for its type and id.
        val intent = if (feature.state().type() == 1) {
            FeatureIntentHelper.getLockedFeatureIntent(this, feature.type(), feature.id())
        } else {
            FeatureIntentHelper.getIntent(this, feature.type(), feature.id())
        }
        // If there is no intent, the tap does nothing.
        intent?.let { startActivity(it) }
    }

    override fun openProfilePhoto() {
        FeatureIntentHelper.getIntentByFeatureTypeOrId(this, MY_PROFILE)?.let { startActivity(it) }
    }

    override fun goToWelcomeScreen() {
        // Because this activity finishes, Back from the start screen does not return to this menu.
        startActivity(StartActivity.createIntent(this, true, false))
        finish()
    }

    override fun getAnalyticsScreenName(): String = "Side menu"

    companion object {
        /**
         * Type or id used to find the profile screen for a photo change.
         */
        private const val MY_PROFILE = "myProfile"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SideMenu3Activity::class.java)
    }
}
