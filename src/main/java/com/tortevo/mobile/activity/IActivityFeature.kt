package com.tortevo.mobile.activity

import com.tortevo.mobile.activity.client.dto.ActivityItemDTO
import com.tortevo.mobile.activity.client.dto.ActivitySharingTextDTO
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The activity feature's settings: its items (the "myActivity" and "gymRanking" tabs), the brand's motivational
 * quotes by key (such as "in_top_5") and the texts offered when sharing a level.
 */
interface IActivityFeature {
    val activityItems: List<ActivityItemDTO>?
    val motivationalQuotes: Map<String, LocaleDetails>?
    fun socialSharingText(): ActivitySharingTextDTO?
}
