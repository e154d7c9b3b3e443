/*
 * Club feed widget adapter whose AggregatedFeed list is set through setData and read back through
 * getData.
 */
package com.tortevo.mobile.club_feed.widget.adapter;

import com.tortevo.mobile.club_feed.model.AggregatedFeed;

import java.util.List;

public interface IClubFeedWidgetListAdapter {
    void setData(List<AggregatedFeed> data);

    List<AggregatedFeed> getData();
}
