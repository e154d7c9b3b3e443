package com.tortevo.mobile.campaign.presentation.widget.adapter

import com.tortevo.mobile.club_news.model.ClubNewsItem

/** The campaigns the widget lists, and whether there are more than it lists. */
data class CampaignWidgetAdapterArguments(val campaigns: List<ClubNewsItem>, val shouldShowMore: Boolean)
