/*
 * User actions from the widget view: choosing a card, see all, and retry.
 */
package com.tortevo.mobile.challenges2.presentation.widget.presenter

import com.tortevo.mobile.challenges2.model.Challenge

interface ChallengesWidgetActionsListener {
    fun onChallengeSelected(challenge: Challenge)
    fun onSeeAll()
    fun onRetry()
}
