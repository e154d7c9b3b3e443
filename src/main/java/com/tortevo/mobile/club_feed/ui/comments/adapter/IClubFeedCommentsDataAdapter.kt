/*
 * Takes the arguments for a comments adapter's data through setData.
 */
package com.tortevo.mobile.club_feed.ui.comments.adapter

interface IClubFeedCommentsDataAdapter {
    fun setData(data: SocialFeedCommentsDataAdapterArguments)
}
