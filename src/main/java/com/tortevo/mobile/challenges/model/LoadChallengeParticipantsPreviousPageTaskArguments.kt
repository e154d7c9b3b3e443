/*
 * Names a challenge and its current top position for loading earlier participants.
 */
package com.tortevo.mobile.challenges.model

data class LoadChallengeParticipantsPreviousPageTaskArguments constructor(val challengeId: Long,
                                                                           val currentTop: Int)
