/*
 * Names a challenge, where its participants page starts, and whether the load is a reload.
 */
package com.tortevo.mobile.challenges.model

data class LoadChallengeParticipantsTaskArguments constructor(val challengeId: Long,
                                                               val pageStart: Int,
                                                               val isReload: Boolean)
