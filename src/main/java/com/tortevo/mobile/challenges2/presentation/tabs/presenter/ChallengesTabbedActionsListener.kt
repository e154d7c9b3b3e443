/*
 * Reports which tab position was selected: 0 for active, 1 for past.
 */
package com.tortevo.mobile.challenges2.presentation.tabs.presenter

interface ChallengesTabbedActionsListener {
    fun onPageSelected(position: Int)
}
