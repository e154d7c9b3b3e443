/*
 * Shows the social feed and acts as its navigation target, turning a feed item, user uuid or
 * challenge id into an Intent and starting the matching activity. Dagger fills the two injected
 * fields, which the navigation methods then rely on. The companion builds instances whose argument
 * bundle SocialFeedFragmentModule reads back into presenter arguments. Challenge details and
 * leaderboard routes both depend on the "advancedChallenges" feature flag.
 */
package com.tortevo.mobile.club_feed.ui.feed

import android.os.Bundle

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.feed.navigation.ISocialFeedNavigation
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.club_feed.ui.feed.view.SocialFeedView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class SocialFeedFragment : BaseFragment2<SocialFeedView, SocialFeedPresenter>(), ISocialFeedNavigation {

    @Inject lateinit var intentsFactory: ITortevoIntentsFactory
    @Inject lateinit var featuresRepository: IFeaturesRepository

    /**
     * Field injection through the dagger Android injector supplies intentsFactory and
     * featuresRepository, so any navigation call depends on this having run first.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToFeedDetails(aggregatedFeed: AggregatedFeed) {
        startActivity(ClubFeedCommentsActivity.createIntent(requireContext(), aggregatedFeed))
    }

    override fun goToUserFeed(userUuid: String) {
        startActivity(UserFeedActivity.createIntent(requireContext(), userUuid))
    }

    override fun goToChallengeDetails(challengeId: Long) {
        // The flag is read on every call rather than cached, so each tap picks whichever intent
        // the repository reports at that moment.
        if (featuresRepository.isFeatureEnabled("advancedChallenges")) {
            startActivity(intentsFactory.advancedChallengeDetailsIntent(challengeId))
        } else {
            startActivity(intentsFactory.challengeDetailsIntent(challengeId))
        }
    }

    /**
     * Uses the same flag as goToChallengeDetails, so details and leaderboard always open in the
     * same challenge variant.
     */
    override fun goToLeaderboard(challengeId: Long) {
        if (featuresRepository.isFeatureEnabled("advancedChallenges")) {
            startActivity(intentsFactory.advancedChallengeLeaderboardIntent(challengeId))
        } else {
            startActivity(intentsFactory.challengeLeaderboardIntent(challengeId))
        }
    }

    companion object {
        /**
         * UserFeedActivity looks the fragment up by this tag to avoid adding a second copy after
         * recreation.
         */
        val FRAGMENT_TAG: String = SocialFeedFragment::class.java.simpleName

        const val KEY_IS_PERSONAL_FEED = "KEY_IS_PERSONAL_FEED"
        const val KEY_USER_UUID = "KEY_USER_UUID"

        /**
         * For example, newInstance(true, "u1") stores KEY_IS_PERSONAL_FEED=true and
         * KEY_USER_UUID="u1", while the default stores a null uuid that the module later reads
         * back as null.
         */
        fun newInstance(isPersonalFeed: Boolean, userUuid: String? = null): SocialFeedFragment =
                SocialFeedFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(KEY_IS_PERSONAL_FEED, isPersonalFeed)
                        putString(KEY_USER_UUID, userUuid)
                    }
                }
    }
}
