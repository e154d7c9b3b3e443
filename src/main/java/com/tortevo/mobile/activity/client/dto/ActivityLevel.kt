package com.tortevo.mobile.activity.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType

/**
 * One level of the activity levels: its number (1 wood ... 6 diamond, 7 mission impossible), its type and the
 * points it starts at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityLevelDefinitionDTO(
    val level: Int = 0,
    val levelType: String = "",
    val minPoints: Int = 0
)

/** The server's answer: the user's level with the definitions of every level. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityLevelResponseDTO(
    val activityLevel: ActivityLevelDTO = ActivityLevelDTO(),
    val activityLevelsDefinitions: List<ActivityLevelDefinitionDTO> = emptyList()
)

/**
 * What the activity levels screen and widget show: the user's level and its definition, every level's definition,
 * the points seen the last time (null on the first visit), the quote to show and how the ring animates.
 */
data class ActivityLevel(
    val activityLevel: ActivityLevelDTO,
    val activityLevelDefinition: ActivityLevelDefinitionDTO,
    val activityLevelsDefinitions: List<ActivityLevelDefinitionDTO>,
    val previousActivityPoints: Int?,
    val motivationalQuoteType: MotivationalQuoteType,
    val animateProgress: Boolean = false,
    val animateMaintainIcon: Boolean = false,
    val levelWasUpgraded: Boolean = false,
    val shouldCompleteProgress: Boolean = false
)
