/*
 * Receives the index of the page selected on the tabbed feed screen.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.presenter

interface ClubFeedTabbedActionsListener {
    fun onPageSelected(selectedPage: Int)
}
