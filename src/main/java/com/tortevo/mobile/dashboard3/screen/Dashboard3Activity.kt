/*
 * Hosts the dashboard screen and carries out its navigation, turning the presenter's requests into
 * activity starts or a dialog fragment. Injection goes through the Android injector, and each open
 * call builds its intent on demand.
 */
package com.tortevo.mobile.dashboard3.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsFragment
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import dagger.android.AndroidInjection

/**
 * Where a signed-in user lands: the dashboard with its bottom tabs of widgets, the greeting and the
 * profile header (which opens the side menu).
 */
class Dashboard3Activity : MVPActivityBase2<Dashboard3View, Dashboard3Presenter>(), IDashboard3Screen,
    IDashboard3Navigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // the dashboard draws its own collapsing header instead of the toolbar
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
    }

    override fun openSideMenu() {
        startActivity(SideMenu3Activity.createIntent(this))
    }

    override fun openCheckIn() {
        // The check-in feature is looked up by type or id; if no intent comes back, nothing opens.
        FeatureIntentHelper.getIntentByFeatureTypeOrId(this, CHECK_IN)?.let { startActivity(it) }
    }

    override fun openQuickActions() {
        // The sheet is shown over the dashboard under its TAG instead of starting a new activity.
        Dashboard3QuickActionsFragment.newInstance().show(supportFragmentManager, Dashboard3QuickActionsFragment.TAG)
    }

    override fun getAnalyticsScreenName(): String = "Dashboard"

    companion object {
        /**
         * Type or id passed to FeatureIntentHelper to find the check-in screen.
         */
        private const val CHECK_IN = "checkIn"

        /**
         * JvmStatic lets Java callers use Dashboard3Activity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, Dashboard3Activity::class.java)
    }
}
