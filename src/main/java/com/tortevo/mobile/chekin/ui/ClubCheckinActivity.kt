/*
 * Hosts CheckinBarcodeTabbedFragment in a FrameLayout built in code and keeps the action bar menu
 * in line with it. The fragment reports which items to show through changeToolbarItemsVisibility.
 * The activity stores those flags and rebuilds the menu. A menu tap either calls back into the
 * fragment to add a barcode or opens the check-in history.
 */
package com.tortevo.mobile.chekin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedActivity
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedFragment
import com.tortevo.mobile.chekin.ui.fragment.tabbed.navigation.ICheckinBarcodeTabbedNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.ICheckinBarcodeTabbedToolbarView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * The check-in screen: the member's barcodes (CheckinBarcodeTabbedFragment: the membership barcode, then the extra
 * ones), big enough to scan at the front desk. The menu adds a barcode where the member may add more, and leads to the
 * check-in history where that feature is on.
 */
class ClubCheckinActivity : ActivityBase2(), ICheckinBarcodeTabbedNavigation, ICheckinBarcodeTabbedToolbarView {

    /**
     * Both flags start false, so the menu has no items of its own until the fragment reports.
     */
    private var isAddBarcodeVisible = false
    private var isCheckInHistoryVisible = false

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = "Club Checkin"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.club_checkin_title)
        // The content container is given R.id.content so the fragment transaction below can target
        // it.
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // After recreation, the fragment manager restores the fragment under its tag, and adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, CheckinBarcodeTabbedFragment.newInstance(), CheckinBarcodeTabbedFragment.FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isAddBarcodeVisible) {
            menu.add(Menu.NONE, R.id.add_barcode, Menu.NONE, R.string.add_barcode)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (isCheckInHistoryVisible) {
            menu.add(Menu.NONE, R.id.check_in_history, Menu.NONE, R.string.check_in_history)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // This item exists only once the fragment asked for it, and onCreate added the fragment
        // under FRAGMENT_TAG. The non-null cast throws if nothing carries that tag.
        R.id.add_barcode -> {
            (supportFragmentManager.findFragmentByTag(CheckinBarcodeTabbedFragment.FRAGMENT_TAG) as CheckinBarcodeTabbedFragment)
                .onAddNewBarcode()
            true
        }
        R.id.check_in_history -> {
            goToCheckInHistory()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun goToCheckInHistory() {
        startActivity(CheckInHistoryTabbedActivity.createIntent(this))
    }

    override fun changeToolbarItemsVisibility(isAddBarcodeVisible: Boolean, isCheckInHistoryVisible: Boolean) {
        this.isAddBarcodeVisible = isAddBarcodeVisible
        this.isCheckInHistoryVisible = isCheckInHistoryVisible
        // Makes the system call onCreateOptionsMenu again, so the new flags take effect.
        invalidateOptionsMenu()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ClubCheckinActivity::class.java)
    }
}
