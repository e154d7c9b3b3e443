/*
 * Receives the club feed widget's actions: see all, retry, and the feed, user and more-button
 * clicks, each carrying its AggregatedFeed item.
 */
package com.tortevo.mobile.club_feed.widget.listener;

import com.tortevo.mobile.club_feed.model.AggregatedFeed;

public interface ClubFeedWidgetActionsListener {
    void onSeeAll();

    void onRetryClick();

    void onFeedClick(AggregatedFeed aggregatedFeed);

    void onUserClick(AggregatedFeed aggregatedFeed);

    void onMoreButtonClick(AggregatedFeed aggregatedFeed);
}
