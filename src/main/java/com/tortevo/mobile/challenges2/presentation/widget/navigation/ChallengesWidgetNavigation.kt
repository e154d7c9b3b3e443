/*
 * Widget exits: open one challenge's screen, or the full challenges list.
 */
package com.tortevo.mobile.challenges2.presentation.widget.navigation

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengesWidgetNavigation {
    fun goToChallenge(challenge: Challenge)
    fun goToChallengesList()
}
