/*
 * Joined-challenge screen commands: show either tab, or confirm leaving.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.view

interface IJoinedChallengeView {
    fun setProgressTabSelected()

    fun setInfoTabSelected()

    fun showLeaveChallengeConfirmDialog()
}
