/*
 * Shows the rules section. It narrows the user's stored connected apps to those the challenge
 * accepts and that are linked, then passes the challenge and that list to ChallengeRulesAdapter.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedAppStatus
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter.ChallengeRulesAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.rules.adapter.ChallengeRulesAdapterArgs
import com.tortevo.mobile.challenges2.presentation.fragments.rules.view.ChallengeRulesView
import com.tortevo.mobile.core.preference.IPreference
import javax.inject.Inject

/** The rules: dates, what counts, goal, daily maximum, the linked apps that track results, additional text. */
class ChallengeRulesFragment : ChallengeFragment<ChallengeRulesView>() {

    @Inject
    lateinit var dataAdapter: ChallengeRulesAdapter

    @Inject
    lateinit var connectedAppsPref: IPreference<List<ConnectedApp>>

    override fun show(challenge: Challenge) {
        // Apps are matched by name, so only connectedAppName is kept from each device.
        val apps = challenge.externalDevices.map { it.connectedAppName }
        // A missing stored list counts as empty. E.g. if the challenge names two apps and the user
        // has only one of them linked, one app is passed on. An app that is linked but not named
        // by the challenge is left out.
        val linked = connectedAppsPref.get().orEmpty()
            .filter { it.name in apps && it.linking.status.type == ConnectedAppStatus.Type.LINKED }
        dataAdapter.setData(ChallengeRulesAdapterArgs(challenge, linked))
    }

    companion object {
        fun newInstance(challenge: Challenge) = ChallengeRulesFragment().withChallenge(challenge)
    }
}
