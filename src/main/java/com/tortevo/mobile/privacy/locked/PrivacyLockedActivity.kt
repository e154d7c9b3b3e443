/*
 * Gates a feature behind a consent checkbox. onCreate binds a view model that shows the consent
 * text and the revoke description, and makes this activity the layout's listener. unlockFeature
 * then opens the intent passed as EXTRA_NEXT, if there is one, and closes the screen.
 */
package com.tortevo.mobile.privacy.locked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.databinding.ActivityPrivacyLockedBinding
import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM

/**
 * A feature that needs the user's privacy consent first: the user agrees, then the feature's screen opens.
 */
class PrivacyLockedActivity : AppCompatActivity(), IPrivacyLockedActionListener {

    companion object {
        private const val EXTRA_FEATURE_TYPE = "feature_type"
        private const val EXTRA_NEXT = "next_intent"

        @JvmStatic
        fun createIntent(context: Context, type: String): Intent =
            Intent(context, PrivacyLockedActivity::class.java).putExtra(EXTRA_FEATURE_TYPE, type)

        /**
         * Adds next as a Parcelable extra; the first overload leaves it out, so unlocking then
         * only closes the screen.
         */
        @JvmStatic
        fun createIntent(context: Context, type: String, next: Intent): Intent =
            createIntent(context, type).putExtra(EXTRA_NEXT, next)
    }

    private lateinit var binding: ActivityPrivacyLockedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyLockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = PrivacyLockedVM().apply {
            isGdprConsentVisible = true
            gdprConsentText = getString(R.string.privacylocked44_consent)
            consentRevokeVisible = true
            consentRevokeText = getString(R.string.privacylocked44_description)
        }
        binding.listener = this
    }

    override fun unlockFeature() {
        // If the box is unchecked, the click does nothing and the screen stays open.
        if (!binding.privacyAgreeCheckBox.isChecked) return
        // Without EXTRA_NEXT this yields null and starts nothing, but finish still runs.
        intent.getParcelableExtra<Intent>(EXTRA_NEXT)?.let { startActivity(it) }
        finish()
    }
}
