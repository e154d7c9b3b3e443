package com.tortevo.mobile.club_feed.widget.listener;

import com.tortevo.mobile.club_feed.model.AggregatedFeed;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ClubFeedWidgetActionsListener {
    void onSeeAll();

    void onRetryClick();

    void onFeedClick(AggregatedFeed aggregatedFeed);

    void onUserClick(AggregatedFeed aggregatedFeed);

    void onMoreButtonClick(AggregatedFeed aggregatedFeed);
}
