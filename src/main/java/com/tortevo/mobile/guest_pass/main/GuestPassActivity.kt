/*
 * Acts as the GuestPassNavigation target. A GuestPassPresenter, inside the MVPActivityBase2
 * structure, calls these methods to leave the guest pass screen. Each method builds an Intent for
 * another screen or an external app (barcode, pay link, store, join, registration, account update,
 * dialer, email) and starts it, or, for goBack, finishes. Dependencies come from AndroidInjection
 * in injectMVPComponents.
 */
package com.tortevo.mobile.guest_pass.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.core.AuthenticationBundleConfigurator
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.guest_pass.account_update.UpdateAccountActivity
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.register.NavigationScenario

import dagger.android.AndroidInjection
import javax.inject.Inject

class GuestPassActivity : MVPActivityBase2<GuestPassView, GuestPassPresenter>(), GuestPassNavigation {

    /**
     * Must be assigned before goToPlayMarket runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var packageManagerExtension: PackageManagerExtension

    /**
     * Returning null gives this screen no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the action bar's up arrow, if there is an action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun goToBarcodeScreen(barcode: String, barcodeFormat: BarcodeFormat) {
        FullScreenBarcodeActivity.createIntent(this, barcode, barcodeFormat)
                .run(this::startActivity)
    }

    override fun goBack() {
        finish()
    }

    /**
     * Opens the given URI with whatever app handles ACTION_VIEW. If no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    override fun goToGooglePay(uri: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }.run(this::startActivity)
    }

    override fun goToPlayMarket(appPackage: String) {
        val intent = packageManagerExtension.getMarketOrBrowserIntent(appPackage)
        startActivity(intent)
    }

    override fun goToJoinNowScreen() {
        startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "joinNow"))
    }

    /**
     * Starts registration with a bundle carrying the guest-pass-expired navigation scenario, so
     * the registration flow knows where it was entered from.
     */
    override fun goToRegistrationScreen() {
        val bundleConfigurator: AuthenticationBundleConfigurator = AuthenticationBundleConfigurator.newIntance()
                        .setNavigationScenario(NavigationScenario.SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN)
        val bundle: Bundle = bundleConfigurator.getBundle()
        val intent = AuthenticationIntentUtils.createRegisterIntent(this, false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun goToUpdateAccountScreen() {
        startActivity(UpdateAccountActivity.createIntent(this))
    }

    override fun goToDialApp(phoneNumber: String) {
        AppUtils.openDialApp(this, phoneNumber)
    }

    /**
     * Builds the subject and body from string resources using the chain name, time and uuid. If
     * sendEmail returns null, nothing is started.
     */
    override fun sendEmailToSupport(supportEmail: String, chainName: String, time: String, uuid: String) {
        AppUtils.sendEmail(this@GuestPassActivity, supportEmail,
                getString(R.string.issue_joining_S, chainName),
                getString(R.string.issue_contact_club_email_body_S_S_S, chainName, time, uuid))
                ?.let(this::startActivity)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GuestPassActivity::class.java)
        }
    }
}
