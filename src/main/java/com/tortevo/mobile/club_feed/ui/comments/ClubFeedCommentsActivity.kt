/*
 * Hosts the comments screen for one club feed item: the MVP base class wires view and presenter,
 * Dagger fills the injected fields, and the activity also acts as the navigation target that opens
 * challenge screens. Start it only through createIntent so the feed item is in the extras, since
 * the module reads it back with no null fallback.
 */
package com.tortevo.mobile.club_feed.ui.comments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.comments.navigation.IClubFeedCommentsNavigation
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenter
import com.tortevo.mobile.club_feed.ui.comments.view.ClubFeedCommentsView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

@Suppress("MaxLineLength")
class ClubFeedCommentsActivity : MVPActivityBase2<ClubFeedCommentsView, ClubFeedCommentsPresenter>(),
    IClubFeedCommentsNavigation {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    @Inject
    lateinit var featuresRepository: IFeaturesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    /**
     * The base class calls this to run Dagger injection, which sets the lateinit fields; reading
     * them before injection throws.
     */
    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Null means this screen reports no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun goToChallengeDetails(challengeId: Long) {
        // The advancedChallenges flag picks the target: when enabled the advanced details screen
        // opens, otherwise the standard one, both for the same challengeId.
        val intent = if (featuresRepository.isFeatureEnabled("advancedChallenges")) {
            intentsFactory.advancedChallengeDetailsIntent(challengeId)
        } else {
            intentsFactory.challengeDetailsIntent(challengeId)
        }
        startActivity(intent)
    }

    override fun goToLeaderboard(challengeId: Long) {
        // Same flag check as goToChallengeDetails, choosing between the advanced and standard
        // leaderboard.
        val intent = if (featuresRepository.isFeatureEnabled("advancedChallenges")) {
            intentsFactory.advancedChallengeLeaderboardIntent(challengeId)
        } else {
            intentsFactory.challengeLeaderboardIntent(challengeId)
        }
        startActivity(intent)
    }

    companion object {

        /**
         * Extra key shared with ClubFeedCommentsModule, which reads the parcelled feed back under
         * this name.
         */
        const val FEED = "feed"

        fun createIntent(context: Context, aggregatedFeed: AggregatedFeed): Intent {
            return Intent(context, ClubFeedCommentsActivity::class.java).apply {
                putExtra(FEED, aggregatedFeed)
            }
        }
    }
}
