package com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel

/** The member's place among the participants, and the challenge's description for the info tab. */
data class JoinedChallengeViewModel(val rank: String, val info: String?)
