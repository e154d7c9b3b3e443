/*
 * Declares the navigation targets reachable from the club feed widget.
 */
package com.tortevo.mobile.club_feed.widget.navigation

import com.tortevo.mobile.club_feed.model.AggregatedFeed

interface IClubFeedWidgetNavigation {
    fun goToFeedDetails(feed: AggregatedFeed)
    fun goToUserFeed(userUuid: String)
    fun goToClubFeed()
}
