/*
 * Hosts the tabbed check-in history screen and plays three roles: MVP host for its view and
 * presenter, the action bar whose elevation the view can change, and the navigation target. A tap
 * on the report menu item goes to the presenter, which picks a destination and calls back into
 * goToReportsList or goToCreateReport here. Injection runs in injectMVPComponents, so the
 * presenter is in place before any menu item can be tapped.
 */
package com.tortevo.mobile.checkin_history.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.report.list.CheckInReportsListActivity
import com.tortevo.mobile.checkin_history.tab.navigation.ICheckInHistoryTabbedNavigation
import com.tortevo.mobile.checkin_history.tab.presenter.CheckInHistoryTabbedPresenter
import com.tortevo.mobile.checkin_history.tab.view.CheckInHistoryTabbedView
import com.tortevo.mobile.checkin_history.tab.view.IActionbarView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class CheckInHistoryTabbedActivity :
    MVPActivityBase2<CheckInHistoryTabbedView, CheckInHistoryTabbedPresenter>(), IActionbarView,
    ICheckInHistoryTabbedNavigation {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, CheckInHistoryTabbedActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = ""

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.checkin_history_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the report item is handled here and consumed by returning true; every other item,
        // such as the up button enabled in onCreate, is passed to the base class.
        return if (item.itemId == R.id.report) {
            presenter.onReportClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun setElevation(elevation: Float) {
        // When supportActionBar is null the safe call skips the assignment and nothing happens.
        supportActionBar?.elevation = elevation
    }

    /**
     * Called by the presenter when recurring reports are not disabled, including when the feature
     * is absent.
     */
    override fun goToReportsList() {
        startActivity(CheckInReportsListActivity.createIntent(this))
    }

    override fun goToCreateReport() {
        startActivity(CheckInReportActivity.createIntent(this))
    }
}
