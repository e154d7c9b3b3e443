/*
 * Input for SocialListAdapter: feed entries plus whether a loading row follows.
 */
package com.tortevo.mobile.club_feed.ui.feed.adapter

import com.tortevo.mobile.club_feed.model.AggregatedFeed

data class SocialListAdapterArguments(val feed: List<AggregatedFeed>, val isLoading: Boolean)
