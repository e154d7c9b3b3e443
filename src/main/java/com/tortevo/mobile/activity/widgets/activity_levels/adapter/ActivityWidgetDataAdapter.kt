/*
 * Turns an ActivityLevel into the ActivityWidgetViewModel that ActivityWidgetView shows.
 * getViewModel picks colours and an icon from the level type, builds the ring model and the label,
 * and resolves colours and drawables through the context. getPoints decides how full the ring is.
 * getWidgetTitle takes the title from the localisation use case and falls back to a string
 * resource.
 */
package com.tortevo.mobile.activity.widgets.activity_levels.adapter

import android.content.Context

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.home.usecase.IActivityLevelsLocalizationsUseCase
import com.tortevo.mobile.activity.widgets.activity_levels.view.ActivityWidgetView
import com.tortevo.mobile.activity.widgets.activity_levels.viewmodel.ActivityWidgetViewModel
import com.tortevo.mobile.activity.widgets.activity_levels.widgets.DashboardWidgetActivityLevelRingViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ActivityWidgetDataAdapter(
    view: ActivityWidgetView,
    private val context: Context,
    private val activityLevelsLocalisationUseCase: IActivityLevelsLocalizationsUseCase,
    private val feature: IActivityFeature?,
): Adapter<ActivityLevel, ActivityWidgetViewModel>(view) {

    override fun getViewModel(data: ActivityLevel): ActivityWidgetViewModel {
        // Maps levelType to a gradient start colour, gradient end colour and icon. Any type not in
        // the six named cases, including a differently cased one such as "Gold", gets the mission
        // impossible resources.
        val level = when (data.activityLevelDefinition.levelType) {
            "bronze" -> Triple(R.color.bronze_gradient_start, R.color.bronze_gradient_end, R.drawable.ic_level_bronze)
            "silver" -> Triple(R.color.silver_gradient_start, R.color.silver_gradient_end, R.drawable.ic_level_silver)
            "gold" -> Triple(R.color.gold_gradient_start, R.color.gold_gradient_end, R.drawable.ic_level_gold)
            "wood" -> Triple(R.color.wood_gradient_start, R.color.wood_gradient_end, R.drawable.ic_level_wood)
            "diamond" -> Triple(R.color.diamond_gradient_start, R.color.diamond_gradient_end, R.drawable.ic_level_diamond)
            "platinum" -> Triple(R.color.platinum_gradient_start, R.color.platinum_gradient_end, R.drawable.ic_level_platinum)
            else -> Triple(R.color.mission_impossible_gradient_start, R.color.mission_impossible_gradient_end, R.drawable.ic_level_mission_impossible)
        }
        // The ring gets getPoints(data), but the remaining-points text always uses the raw points.
        // For example, goal 500 and points 320 gives "180" even when shouldCompleteProgress fills
        // the ring. The fallback label leaves out the level number and gives "Level: …" rather
        // than "Level 3: …".
        return ActivityWidgetViewModel(
            DashboardWidgetActivityLevelRingViewModel(
                data.activityLevelDefinition.level,
                data.activityLevelDefinition.levelType,
                data.activityLevelDefinition.minPoints,
                data.activityLevel.goal,
                getPoints(data),
                data.activityLevel.daysLeft,
                data.animateProgress
            ),
            when (data.activityLevelDefinition.levelType) {
                "bronze" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.bronze)}"
                "silver" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.silver)}"
                "gold" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.gold)}"
                "wood" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.wood)}"
                "diamond" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.diamond)}"
                "platinum" -> "${getString(R.string.level)} ${data.activityLevelDefinition.level}: ${getString(R.string.platinum)}"
                else -> "${getString(R.string.level)}: ${getString(R.string.mission_impossible)}"
            },
            ContextCompat.getColor(context, level.first),
            ContextCompat.getColor(context, level.second),
            "${(data.activityLevel.goal - data.activityLevel.points)}",
            ContextCompat.getDrawable(context, level.third),
            widgetTitle = getWidgetTitle()
        )
    }

    /**
     * When shouldCompleteProgress is set, reports the goal as the points so the ring draws as
     * full; otherwise it uses the real points.
     */
    private fun getPoints(data: ActivityLevel): Int{
       return if (data.shouldCompleteProgress) {
            data.activityLevel.goal
        } else {
            data.activityLevel.points
        }
    }

    private fun getString(@StringRes id: Int): String = context.getString(id)

    /**
     * Looks for the activity item with id "myActivity". When feature is null or has no such item,
     * null is passed to getLocalizedTitle, and a null result falls back to the activity_level
     * string.
     */
    private fun getWidgetTitle(): String {
        val activityFeature = feature?.activityItems?.firstOrNull {
            it.id == "myActivity"
        }
        return activityLevelsLocalisationUseCase.getLocalizedTitle(activityFeature) ?: context.getString(R.string.activity_level)
    }

}
