package com.tortevo.mobile.challenges2.presentation.details.view

import com.tortevo.mobile.challenges2.model.Challenge

/** The screen that shows the challenge's parts once the challenge has loaded. */
interface IChallengeDetailsHolder {
    fun initChallengeDetails(challenge: Challenge)
}
