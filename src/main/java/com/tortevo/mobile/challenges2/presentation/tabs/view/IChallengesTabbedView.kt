/*
 * Contract for the tabbed challenges screen: set or read the selected tab position, and show the
 * challenges of one status.
 */
package com.tortevo.mobile.challenges2.presentation.tabs.view

import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus

interface IChallengesTabbedView {
    fun selectTab(position: Int)
    fun getSelectedTab(): Int
    fun showChallenges(status: ChallengeStatus)
}
