/*
 * Contract for the feed screen: switching between display states and requesting more items.
 */
package com.tortevo.mobile.club_feed.ui.feed.view

interface ISocialFeedView {
    fun showProgressState()
    fun showDataState()
    fun showEmptyState()
    fun showErrorState()
    fun checkRecyclerViewForEmptySpace()
}
