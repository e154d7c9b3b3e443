/*
 * Shows one challenge as a stack of section fragments: overview, description, goal, rules and
 * participants, plus prize and reward when they apply. The challenge comes from the launching
 * intent. When only an id was passed, no sections appear until initChallengeDetails supplies the
 * full challenge. Later updates come through onChallengeUpdated, which passes them to the section
 * fragments, adds or removes the prize section, and keeps the activity's copy current. The
 * navigation methods either open the joined-challenge screen or close this one.
 */
package com.tortevo.mobile.challenges2.presentation.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsPresenter
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.details.view.IChallengeDetailsHolder
import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.goal.ChallengeGoalFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.fragments.prize.ChallengePrizeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

import javax.inject.Inject

class ChallengeDetailsActivity : MVPActivityBase2<ChallengeDetailsView, ChallengeDetailsPresenter>(), ChallengeDetailsNavigation, ChallengeUpdateListener, IChallengeDetailsHolder {

    /**
     * Last challenge known to this screen. It is null until one arrives from the intent or from
     * initChallengeDetails, and onChallengeUpdated compares against it to detect a prize change.
     */
    private var challenge: Challenge? = null
    @Inject lateinit var featureRepository: IFeaturesRepository
    /**
     * When null, the reward section is never added.
     */
    @set:Inject var challengesFeature: Challenges2Feature? = null

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)

        setSystemBarsColors(0, 0, true)

        // Null when the intent came from the id-only createIntent, because that intent sets only
        // EXTRA_CHALLENGE_ID.
        this.challenge = intent.extras!!.getParcelable(EXTRA_CHALLENGE)

        // On recreation the fragment manager restores the section fragments itself, so they are
        // only added on a fresh start. An id-only launch waits for initChallengeDetails instead.
        if (savedInstanceState == null && this.challenge != null) {
            initChallengeDetailsFragments(this.challenge!!)
        }
    }

    /**
     * Fills every section container in one transaction, so the sections appear together. Using
     * replace rather than add keeps a repeat call from stacking fragments in the same container.
     */
    private fun initChallengeDetailsFragments(challenge: Challenge) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.overview, ChallengeOverviewFragment.newInstance(challenge))
                .replace(R.id.description, ChallengeDescriptionFragment.newInstance(challenge))
                .replace(R.id.goal, ChallengeGoalFragment.newInstance(challenge))
                .replace(R.id.rules, ChallengeRulesFragment.newInstance(challenge))
                .replace(R.id.participants, ChallengeParticipantsFragment.newInstance(challenge))
                .apply {
                    // Without a prize, the prize container is left empty.
                    if (challenge.hasPrize)
                        replace(R.id.prize, ChallengePrizeFragment.newInstance(challenge))
                }
                .apply {
                    // Both the feature flag and the feature object must agree. A null
                    // challengesFeature does not compare equal to true, so the reward section is
                    // skipped.
                    if (featureRepository.isFeatureEnabled("rewardsExtended") &&
                            challengesFeature?.showRewardsFeatureLink() == true) {
                        replace(R.id.reward, ChallengeRewardFragment.newInstance())
                    }
                }
                .commit()
    }

    override fun onChallengeUpdated(challenge: Challenge) {
        val fm = supportFragmentManager

        // Every section fragment that listens for updates gets the new challenge, whatever changed
        // in it.
        fm.fragments.forEach {
            if (it is ChallengeUpdateListener)
                it.onChallengeUpdated(challenge)
        }

        // The prize section only changes when hasPrize flips or no challenge was known before. For
        // example, old false and new true adds ChallengePrizeFragment, and old true and new false
        // removes it. True to true leaves the fragment in place, since it already received the
        // update above.
        if (this.challenge == null ||
            this.challenge!!.hasPrize != challenge.hasPrize) {
            val transaction = supportFragmentManager.beginTransaction()

            if (challenge.hasPrize) {
                transaction.replace(R.id.prize, ChallengePrizeFragment.newInstance(challenge))
            } else {
                // Nothing is removed when the prize section was never shown.
                val oldFragment = fm.findFragmentById(R.id.prize)
                if (oldFragment != null) {
                    transaction.remove(oldFragment)
                }
            }
            transaction.commit()
        }

        // Stored last so that the comparison above sees the previous value.
        this.challenge = challenge
    }

    override fun goToJoinedChallengeDetails(challenge: Challenge) {
        startActivity(JoinedChallengeActivity.createIntent(this, challenge))
        // Finishing takes this screen off the back stack, so going back from the joined screen
        // skips it.
        finish()
    }

    /**
     * Lets a caller supply the challenge, for example after an id-only launch, and builds the
     * sections for it.
     */
    override fun initChallengeDetails(challenge: Challenge) {
        this.challenge = challenge
        initChallengeDetailsFragments(challenge)
    }

    override fun goBack() {
        finish()
    }

    companion object {
        const val EXTRA_CHALLENGE = "challenge"
        /**
         * Set by the id-only createIntent. ChallengeDetailsModule reads it to supply the challenge
         * id.
         */
        const val EXTRA_CHALLENGE_ID = "challenge_id"

        fun createIntent(context: Context, challenge: Challenge): Intent {
            return Intent(context, ChallengeDetailsActivity::class.java)
                    .putExtra(EXTRA_CHALLENGE, challenge)
        }

        fun createIntent(context: Context, challengeId: Long): Intent {
            return Intent(context, ChallengeDetailsActivity::class.java)
                    .putExtra(EXTRA_CHALLENGE_ID, challengeId)
        }
    }
}
