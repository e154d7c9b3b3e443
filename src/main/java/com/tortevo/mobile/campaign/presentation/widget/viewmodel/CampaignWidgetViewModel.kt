/*
 * What the campaigns tile shows: its title, the rows, and flags for the content, empty and
 * show-more states.
 */
package com.tortevo.mobile.campaign.presentation.widget.viewmodel

import com.tortevo.mobile.club_news.model.ClubNewsItem

data class CampaignWidgetViewModel(
    val campaigns: List<ClubNewsItem>,
    val isContentVisible: Boolean,
    val title: String,
    val isEmpty: Boolean,
    val shouldShowMore: Boolean
)
