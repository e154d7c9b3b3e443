/*
 * Shows the EGym email login screen and carries out the navigation and toolbar requests that its
 * presenter makes through IEgymLoginNavigation and IToolbarViewContainer. Dagger fills the view
 * and presenter through injectMVPComponents, and the base class wires them together. Menu taps go
 * to the presenter, which later calls back into the go-to methods here. The info menu item's
 * visibility is held in a flag that showInfoButton and hideInfoButton change before they ask
 * Android to rebuild the menu.
 */
package com.tortevo.mobile.login.egym_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.capitalizeFirstLowerCaseOthers
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.egym.reset.EGymResetPasswordActivity
import com.tortevo.mobile.login.egym_login.navigation.IEgymLoginNavigation
import com.tortevo.mobile.login.egym_login.presenter.EgymLoginPresenter
import com.tortevo.mobile.login.egym_login.view.EGymLoginView
import com.tortevo.mobile.login.egym_login.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.EGymMagicLoginActivity
import com.tortevo.mobile.login_failures.SupportEmail
import dagger.android.AndroidInjection

class EgymLoginActivity : MVPActivityBase2<EGymLoginView, EgymLoginPresenter>(), IEgymLoginNavigation, IToolbarViewContainer {

    companion object {
        fun createIntent(context: Context) : Intent {
             return Intent(context, EgymLoginActivity::class.java)
        }
    }

    /**
     * Read only in onPrepareOptionsMenu, so a change has no effect until the options menu is
     * invalidated.
     */
    private var isInfoButtonVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The login string's first letter is capitalized and the rest lowercased before it becomes
        // the toolbar title.
        title = getString(R.string.login).capitalizeFirstLowerCaseOthers()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu and the item may be absent, so the safe calls simply skip the visibility
        // update.
        menu?.findItem(R.id.menu_info)?.isVisible = isInfoButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * The info item returns true to consume the tap, and the presenter decides which FAQ address
     * to pass back to goToFAQ.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_info -> {
            presenter.openFAQ()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun goToForgotPassword(email: String) {
        startActivity(EGymResetPasswordActivity.createIntent(this, email))
    }

    override fun goToFAQ(faqUrl: String) {
        AppUtils.openInBrowser(this, faqUrl)
    }

    /**
     * startActivities launches the whole array as one back stack, with the last intent on top.
     */
    override fun goToFeature(intentsToLaunchAfterLogin: Array<Intent>) {
        startActivities(intentsToLaunchAfterLogin)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun goToMagicLogin(email: String?) {
        startActivity(EGymMagicLoginActivity.createIntent(this, email, true))
    }

    override fun goToSendEmailScreen(supportEmail: SupportEmail) {
        startActivity(supportEmail.send())
    }

    override fun showInfoButton() {
        isInfoButtonVisible = true
        // Makes Android call onPrepareOptionsMenu again, which applies the new flag value.
        invalidateOptionsMenu()
    }

    override fun hideInfoButton() {
        isInfoButtonVisible = false
        invalidateOptionsMenu()
    }
}
