/*
 * Callbacks the details view raises for join, onboarding, back and retry actions.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter

interface ChallengeDetailsActionsListener {

    fun onJoinChallengePressed()

    fun onOnboardingPassed()

    fun onBackPressed()

    fun onRetryClick()
}
