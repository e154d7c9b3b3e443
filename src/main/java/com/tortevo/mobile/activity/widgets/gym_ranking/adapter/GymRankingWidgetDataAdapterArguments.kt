package com.tortevo.mobile.activity.widgets.gym_ranking.adapter

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard

/** What the gym ranking widget shows: the ranking (null while none came), whether it loads, whether the user is public. */
data class GymRankingWidgetDataAdapterArguments(
    val ranking: RankingWithLeaderBoard?,
    val isDataLoading: Boolean,
    val isPublicProfile: Boolean
)
