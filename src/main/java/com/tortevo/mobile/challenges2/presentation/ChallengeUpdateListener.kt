package com.tortevo.mobile.challenges2.presentation

import com.tortevo.mobile.challenges2.model.Challenge

/** Told when a newer copy of the shown challenge has arrived. */
interface ChallengeUpdateListener {
    fun onChallengeUpdated(challenge: Challenge)
}
