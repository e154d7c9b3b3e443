package com.tortevo.mobile.goal_center_2.feature

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** The "goalCenter2" feature as the goal center screen and widget read it. */
interface GoalCenter2Feature {
    /** The feature's title in several languages, or null when the server gives none. */
    fun localizedTitle(): LocaleDetails?
}
