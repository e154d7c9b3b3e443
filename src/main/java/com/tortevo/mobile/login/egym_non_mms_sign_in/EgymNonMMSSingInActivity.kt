/*
 * Hosts the sign-in screen and is opened through createIntent, which carries the user's email.
 * Injection supplies its view and presenter. The activity also serves as the navigation target,
 * starting the reset-password, magic-login, support-email and post-login activities and opening
 * the FAQ in a browser. Through IToolbarViewContainer it keeps a flag for the info menu item, and
 * each change invalidates the menu so that onPrepareOptionsMenu applies the flag again. Taps on
 * that item are handed to the presenter.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.egym.reset.EGymResetPasswordActivity
import com.tortevo.mobile.login.egym_non_mms_sign_in.navigation.IEgymNonMMSSignInNavigation
import com.tortevo.mobile.login.egym_non_mms_sign_in.presenter.EgymNonMMSSignInPresenter
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.EgymNonMMSSignInView
import com.tortevo.mobile.login.egym_non_mms_sign_in.view.IToolbarViewContainer
import com.tortevo.mobile.login.magic_link.EGymMagicLoginActivity
import com.tortevo.mobile.login_failures.SupportEmail

import dagger.android.AndroidInjection

class EgymNonMMSSingInActivity :
    MVPActivityBase2<EgymNonMMSSignInView, EgymNonMMSSignInPresenter>(),
    IEgymNonMMSSignInNavigation,
    IToolbarViewContainer {

    /**
     * Starts true, so the info item is shown until hideInfoButton is called. Only
     * onPrepareOptionsMenu reads it.
     */
    private var isInfoButtonVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Lowercasing and then capitalizing leaves only the first letter upper case, whatever
        // casing the resource has. For example, "LOG IN" becomes "Log in".
        title = getString(R.string.login).toLowerCase().capitalize()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after onCreateOptionsMenu has inflated the item, and again after every
        // invalidateOptionsMenu, so the item always follows the flag. If the menu or the item is
        // missing, the safe calls make this do nothing.
        menu?.findItem(R.id.menu_info)?.isVisible = isInfoButtonVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returns true to mark the tap as handled, so the base class does not process it
            // again.
            R.id.menu_info -> {
                presenter.openFAQ()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun goToForgotPassword(email: String) {
        startActivity(EGymResetPasswordActivity.createIntent(this, email))
    }

    override fun goToFAQ(faqUrl: String) {
        AppUtils.openInBrowser(this, faqUrl)
    }

    /**
     * startActivities launches the array as one back stack, with the last intent shown on top.
     */
    override fun goToFeature(intentsToLaunchAfterLogin: Array<Intent?>) {
        startActivities(intentsToLaunchAfterLogin)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToMagicLogin(email: String?) {
        startActivity(EGymMagicLoginActivity.createIntent(this, email, false))
    }

    override fun goToSendEmailScreen(supportEmail: SupportEmail) {
        startActivity(supportEmail.send())
    }

    override fun showInfoButton() {
        isInfoButtonVisible = true
        // Setting the flag alone changes nothing on screen until the menu is prepared again. This
        // call forces that.
        invalidateOptionsMenu()
    }

    override fun hideInfoButton() {
        isInfoButtonVisible = false
        invalidateOptionsMenu()
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {

        /**
         * Stores the email under ARG_EMAIL, where the module's provideEmail reads it back.
         */
        fun createIntent(context: Context, email: String): Intent {
            val intent = Intent(context, EgymNonMMSSingInActivity::class.java)
            intent.putExtra(ARG_EMAIL, email)
            return intent
        }

        const val ARG_EMAIL = "arg_email"
    }
}
