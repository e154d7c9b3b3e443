/*
 * Takes ClubFeedWidgetDataAdapter.Args as the data of the widget's adapter.
 */
package com.tortevo.mobile.club_feed.widget.adapter

interface IClubFeedWidgetDataAdapter {
    fun setData(data: ClubFeedWidgetDataAdapter.Args)
}
