/*
 * Shows the challenge's goal section by handing the challenge to the injected
 * ChallengeGoalDataAdapter instead of filling ChallengeGoalView itself.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.goal.adapter.ChallengeGoalDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.goal.view.ChallengeGoalView
import javax.inject.Inject

/** The challenge's goal and the average it takes per day or week. */
class ChallengeGoalFragment : ChallengeFragment<ChallengeGoalView>() {

    /**
     * Set by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataAdapter: ChallengeGoalDataAdapter

    /**
     * Goes through the data adapter, unlike the description section, which calls its view
     * directly.
     */
    override fun show(challenge: Challenge) = dataAdapter.setData(challenge)

    companion object {
        fun newInstance(challenge: Challenge) = ChallengeGoalFragment().withChallenge(challenge)
    }
}
