/*
 * Hosts the privacy policy and terms update prompt and carries out its navigation. The presenter
 * calls the IPrivacyPolicyUpdateNavigation methods implemented here: the legal pages open through
 * LegalPages, the FAQ opens through a view intent, and close moves on to the intent stored as
 * EXTRA_NEXT, if there is one, before finishing.
 */
package com.tortevo.mobile.privacy.policy_update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.login.ui.LegalPages
import com.tortevo.mobile.privacy.policy_update.navigation.IPrivacyPolicyUpdateNavigation
import com.tortevo.mobile.privacy.policy_update.presenter.PrivacyPolicyUpdatePresenter
import com.tortevo.mobile.privacy.policy_update.view.PrivacyPolicyUpdateView
import dagger.android.AndroidInjection

/**
 * Asks the user to agree to an updated privacy policy and/or terms of use.
 */
class PrivacyPolicyUpdateActivity : MVPActivityBase2<PrivacyPolicyUpdateView, PrivacyPolicyUpdatePresenter>(),
    IPrivacyPolicyUpdateNavigation {

    companion object {
        const val EXTRA_PRIVACY_POLICY_ACCEPTED = "privacyPolicyAccepted"
        const val EXTRA_TAC_ACCEPTED = "tacAccepted"
        const val EXTRA_NEXT = "next"

        @JvmStatic
        fun createIntent(context: Context, privacyPolicyAccepted: Boolean, tacAccepted: Boolean): Intent =
            Intent(context, PrivacyPolicyUpdateActivity::class.java)
                .putExtra(EXTRA_PRIVACY_POLICY_ACCEPTED, privacyPolicyAccepted)
                .putExtra(EXTRA_TAC_ACCEPTED, tacAccepted)

        /** As [createIntent], going on to [next] once the user has agreed or closed the prompt. */
        @JvmStatic
        fun createIntent(context: Context, privacyPolicyAccepted: Boolean, tacAccepted: Boolean, next: Intent?): Intent =
            createIntent(context, privacyPolicyAccepted, tacAccepted).putExtra(EXTRA_NEXT, next)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the sign-in theme is in place before any
        // view is created.
        setTheme(R.style.SignInTheme)
        super.onCreate(savedInstanceState)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun goToPrivacyPolicy() {
        LegalPages.openPrivacyPolicy(this)
    }

    override fun goToTermsOfUse() {
        LegalPages.openTermsOfUse(this)
    }

    override fun goToFaq(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun close() {
        // createIntent with a null next stores a null extra, which reads back as null here, so the
        // prompt simply finishes.
        intent.getParcelableExtra<Intent>(EXTRA_NEXT)?.let { startActivity(it) }
        finish()
    }
}
