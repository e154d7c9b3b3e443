/*
 * Hosts the check-in reports list screen as an MVP activity; the base class takes its view and
 * presenter types once Dagger has injected them. The activity also serves as the list's
 * navigation, so a back request from the presenter closes this screen.
 */
package com.tortevo.mobile.checkin_history.report.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.checkin_history.report.list.navigation.ICheckInReportsListNavigation
import com.tortevo.mobile.checkin_history.report.list.presenter.CheckInReportsListPresenter
import com.tortevo.mobile.checkin_history.report.list.view.CheckInReportsListView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class CheckInReportsListActivity
    : MVPActivityBase2<CheckInReportsListView, CheckInReportsListPresenter>(), ICheckInReportsListNavigation {
    companion object {
        fun createIntent(context: Context) = Intent(context, CheckInReportsListActivity::class.java)
    }

    // Returns null, so this screen supplies no analytics screen name.
    override fun getAnalyticsScreenName(): String? = null

    // Uses dagger.android to fill the injected members, including the view and presenter bound in
    // CheckInReportsListModule.
    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // Tints the system bars from the branding's dynamic action bar color, with white as the
        // second color argument.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    // Going back just finishes the activity and returns to whatever started it.
    override fun goBack() {
        finish()
    }
}
