package com.tortevo.mobile.club_feed.widget.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ClubFeedWidgetListItemActionsListener {
    void onFeedItemClick();

    void onMoreButtonClick();

    void onUserClick();
}
