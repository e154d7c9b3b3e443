/*
 * Hosts the challenge leaderboard screen and serves as its navigation target. The screen can be
 * launched with a full Challenge or with only its id. Neither extra is read here;
 * ChallengeLeaderboardModule reads them to build the presenter's inputs. onCreate enables the up
 * arrow, colours the status bar with the branded action bar colour and applies the top window
 * inset to the root content.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardPresenter
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class ChallengeLeaderboardActivity : MVPActivityBase2<ChallengeLeaderboardView, ChallengeLeaderboardPresenter>(),
  ChallengeLeaderboardNavigation {

  companion object {
    /**
     * Both keys are also read by ChallengeLeaderboardModule, so renaming one means updating its
     * reads there.
     */
    const val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
    const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

    /**
     * Full-challenge launch; the module derives the id from this parcel.
     */
    fun createIntent(context: Context, challenge: Challenge): Intent {
      return Intent(context, ChallengeLeaderboardActivity::class.java)
        .putExtra(EXTRA_CHALLENGE, challenge)
    }

    /**
     * Id-only launch; the module then provides a null Challenge.
     */
    fun createIntent(context: Context, challengeId: Long): Intent {
      return Intent(context, ChallengeLeaderboardActivity::class.java)
        .putExtra(EXTRA_CHALLENGE_ID, challengeId)
    }
  }

  override fun injectMVPComponents() {
    AndroidInjection.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The safe call does nothing when the activity has no action bar.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.TRANSPARENT, true)
    applyTopWindowInsetToRootContentContainer()
  }

  override fun goToSocialFeed() {
    // The social feed opens on top of this screen without finishing it, so back returns here.
    startActivity(SocialFeedActivity.createIntent(this))
  }

  override fun getAnalyticsScreenName(): String? = null
}
