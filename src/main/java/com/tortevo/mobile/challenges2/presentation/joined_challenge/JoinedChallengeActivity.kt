/*
 * Hosts the screen for a challenge the user has joined. The activity reads the Challenge from its
 * intent and places a ChallengeOverviewFragment in the overview container. It also serves as the
 * screen presenter's navigation target and as the hub that spreads challenge updates. When a newer
 * Challenge arrives through onChallengeUpdated, every attached fragment that listens for updates
 * receives it, and only then is it stored as the current value. Launches go through createIntent
 * so the extra key matches what onCreate reads.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengePresenter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class JoinedChallengeActivity : MVPActivityBase2<JoinedChallengeView, JoinedChallengePresenter>(),
  JoinedChallengeNavigation, ChallengeUpdateListener {

  companion object {
    const val EXTRA_CHALLENGE = "challenge"

    /**
     * Parcels the challenge under EXTRA_CHALLENGE, the key onCreate insists on.
     */
    fun createIntent(context: Context, challenge: Challenge): Intent {
      return Intent(context, JoinedChallengeActivity::class.java)
        .putExtra(EXTRA_CHALLENGE, challenge)
    }
  }

  private lateinit var challenge: Challenge

  override fun injectMVPComponents() = AndroidInjection.inject(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate so the flag is already set while the base class's creation
    // runs.
    setIsAutomaticallyToolbarSetup(false)
    super.onCreate(savedInstanceState)
    setSystemBarsColors(Color.TRANSPARENT, Color.TRANSPARENT, true)
    // Both non-null assertions throw when the activity is launched without the extra, so every
    // launch must come from createIntent.
    challenge = intent.extras!!.getParcelable(EXTRA_CHALLENGE)!!
    // The fragment is added only on a fresh start; after recreation the fragment manager restores
    // the existing overview fragment, and replacing it would drop that fragment's restored state.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.overview, ChallengeOverviewFragment.newInstance(challenge))
        .commit()
    }
  }

  override fun goToChallengeDetails(challenge: Challenge) {
    startActivity(ChallengeDetailsActivity.createIntent(this, challenge))
    // Finishing here means pressing back on the details screen skips this one.
    finish()
  }

  override fun goBack() {
    finish()
  }

  override fun onChallengeUpdated(challenge: Challenge) {
    // filterIsInstance skips fragments that do not implement the listener; the stored challenge is
    // replaced only after they are notified.
    supportFragmentManager.fragments
      .filterIsInstance<ChallengeUpdateListener>()
      .forEach { it.onChallengeUpdated(challenge) }
    this.challenge = challenge
  }

  override fun getAnalyticsScreenName(): String? = null
}
