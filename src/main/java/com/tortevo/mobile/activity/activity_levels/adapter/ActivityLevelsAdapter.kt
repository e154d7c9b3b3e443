/*
 * Builds one ActivityLevelsViewModel per ActivityLevel for the activity levels screen or the
 * dashboard. Each model combines ring progress numbers, a motivational quote, a localized level
 * title and a level text colour. getViewModel is the entry point. It calls getMotivationQuote,
 * which checks the first-visit preference first and then branches on motivationalQuoteType; for
 * NO_ACTIVITY it falls through point-change, few-days-left and immune-level quotes. Helper methods
 * turn the gap to maintainPoints or goal into plural-aware text. Level keys are matched as plain
 * lowercase strings, and unknown keys give generic text, an empty title or a colour of 0.
 */
package com.tortevo.mobile.activity.activity_levels.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel
import com.tortevo.mobile.activity.activity_levels.widget.ActivityLevelRingViewModel
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.di.ActivityFeatureWasShown
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * isDashboardView hides the reach-gold hint and is also passed straight into every view model;
 * activityFeatureWasShown is only read here, never written.
 */
@ScreenScope
class ActivityLevelsAdapter(
    view: ActivityLevelsView,
    private val context: Context,
    @ActivityFeatureWasShown private val activityFeatureWasShown: IPreference<Boolean>,
    private val isDashboardView: Boolean
) : Adapter<ActivityLevel, ActivityLevelsViewModel>(view),
    IActivityLevelsAdapter {

    /**
     * Joins the level label, the fixed number 4 and the gold label once at construction. The same
     * text is reused by the immune quotes and the reach-immunity hint, which is shown only while
     * the definition level is below 4.
     */
    private val levelGoldString =
        context.getString(R.string.level) + " 4: " + context.getString(R.string.gold)
    /**
     * The strings are resolved once, when the adapter is created. random() picks one of these six
     * entries on every NO_ACTIVITY fallthrough, so rebinding the same item can show a different
     * quote; the last entry is the plain fallback quote.
     */
    private val immuneQuotes = arrayOf(
        context.getString(R.string.stay_the_pace_immune_quote_S, levelGoldString),
        context.getString(R.string.keep_leveling_up_immune_quote_S, context.getString(R.string.gold)),
        context.getString(R.string.keep_at_it_immune_quote_S, levelGoldString),
        context.getString(R.string.feel_the_benefits_immune_quote_S, levelGoldString),
        context.getString(R.string.better_cardiorespiratory_immune_quote_S, levelGoldString),
        context.getString(R.string.fallback_motivational_quote),
    ).asList()

    /**
     * The ring takes level, type and minPoints from the definition, and maintain points, goal and
     * days left from the DTO. The title and colour are keyed on activityLevel.level, not on the
     * definition, so both fields must use the same string keys.
     */
    override fun getViewModel(data: ActivityLevel): ActivityLevelsViewModel =
        ActivityLevelsViewModel(
            getMotivationQuote(data),
            ActivityLevelRingViewModel(
                data.activityLevelDefinition.level,
                data.activityLevelDefinition.levelType,
                data.activityLevelDefinition.minPoints,
                data.activityLevel.maintainPoints,
                data.activityLevel.goal,
                getPoints(data),
                data.activityLevel.daysLeft,
                data.animateProgress,
                data.animateMaintainIcon,
                data.levelWasUpgraded
            ),
            data.activityLevelDefinition.level < 4 && !isDashboardView,
            spannableString(context, R.string.reach_immunity_level_S) {
                // Bolds only the levelGoldString part of the formatted reach-immunity text.
                stringPart(levelGoldString) { bold() }
            },
            getLevelTitle(data.activityLevel.level),
            getActivityLevelTextColor(context, data.activityLevel.level),
            isDashboardView
        )

    /**
     * Reports goal instead of the real points when shouldCompleteProgress is set, so the ring can
     * be drawn full; for example, points 120 with goal 150 give 150.
     */
    private fun getPoints(data: ActivityLevel): Int {
        return if (data.shouldCompleteProgress)
            data.activityLevel.goal
        else
            data.activityLevel.points
    }

    /**
     * The order of checks matters: the first-visit quote beats every quote type. It needs the
     * preference to read exactly false (a null value does not match) and points to be exactly 0.
     */
    private fun getMotivationQuote(data: ActivityLevel): String {
        // First visit to the feature with no points yet
        if (activityFeatureWasShown.get() == false && data.activityLevel.points == 0) {
            return context.getString(R.string.first_entrance_motivational_quote)
        }

        // A null previous value counts as 0 here, but pointsWereChanged then stays false. For
        // example, points 40 with no previous value give pointsChange 40, yet no change-based
        // quote is chosen.
        val pointsChange = data.activityLevel.points - data.previousActivityPoints.orZero()
        val pointsWereChanged = pointsChange != 0 && data.previousActivityPoints != null
        val missionImpossible = data.activityLevel.level == "mission_impossible"
        // Reaching maintainPoints exactly counts as complete; for example, 300 of 300 maintain
        // points is complete.
        val completeProgress = data.activityLevel.points >= data.activityLevel.maintainPoints

        return when (data.motivationalQuoteType) {
            MotivationalQuoteType.LEVEL_UPGRADED ->
                context.getString(R.string.level_upgraded_motivational_quote)
            MotivationalQuoteType.LEVEL_MAINTAINED ->
                context.getString(R.string.level_maintained_motivational_quote)
            MotivationalQuoteType.LEVEL_DOWNGRADED ->
                context.getString(R.string.level_downgraded_motivational_quote)
            // Any key not listed, including null and mission_impossible, gets the
            // mission-impossible hold quote.
            MotivationalQuoteType.LEVEL_HOLD -> when (data.activityLevel.level) {
                "bronze" ->
                    context.getString(R.string.level_bronze_motivational_quote)
                "silver" ->
                    context.getString(R.string.level_silver_motivational_quote)
                "gold" ->
                    context.getString(R.string.level_gold_motivational_quote)
                "wood" ->
                    context.getString(R.string.level_wood_motivational_quote)
                "diamond" ->
                    context.getString(R.string.level_diamond_motivational_quote)
                "platinum" ->
                    context.getString(R.string.level_platinum_motivational_quote)
                else ->
                    context.getString(R.string.level_mission_impossible_motivational_quote)
            }
            MotivationalQuoteType.NO_ACTIVITY -> {
                when {
                    // Branches are tried top to bottom. A mission_impossible user at or above
                    // maintainPoints gets either the gain quote or the fallback, so the change
                    // branches only reach mission_impossible below maintainPoints. The days-left
                    // branch runs only when no change is detected. For example, wood going from 50
                    // to 80 points takes the added-points branch with 30.
                    missionImpossible && completeProgress && pointsWereChanged && pointsChange > 0 ->
                        context.getString(R.string.mission_impossible_motivational_quote)
                    missionImpossible && completeProgress ->
                        context.getString(R.string.fallback_motivational_quote)
                    pointsWereChanged && pointsChange > 0 ->
                        getPointsAddedProgressFocusQuote(data.activityLevel, pointsChange)
                    pointsWereChanged && pointsChange < 0 ->
                        getPointsDeductedProgressFocusQuote(data.activityLevel)
                    data.activityLevel.daysLeft <= 2 ->
                        getFewDaysToResetPointsQuote(data.activityLevel)
                    data.activityLevelDefinition.level < 4 ->
                        immuneQuotes.random()
                    else ->
                        context.getString(R.string.fallback_motivational_quote)
                }
            }
        }
    }

    /**
     * Below maintainPoints, the text reads as the gain, then the right-track line, then the gap to
     * keep the current level. For example, points 80, maintain 100 and diff 30 give +30 and 20
     * left for the current title. At or above maintainPoints, the gap is goal minus points, and
     * mission_impossible drops the +points prefix entirely.
     */
    private fun getPointsAddedProgressFocusQuote(data: ActivityLevelDTO, pointsDiff: Int): String {
        return if (data.points < data.maintainPoints) {
            val accruedPoints = context.resources.getQuantityString(
                R.plurals.D_activity_points, pointsDiff, pointsDiff
            )
            val pointsLeftToMaintain = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.maintainPoints - data.points,
                data.maintainPoints - data.points
            )
            val pointsLeftToMaintainQuote = context.getString(
                R.string.progress_tracked_maintain_focus_quote_S_S,
                pointsLeftToMaintain,
                getLevelTitle(data.level)
            )
            "+$accruedPoints. ${context.getString(R.string.you_are_on_the_right_track_now)} $pointsLeftToMaintainQuote"
        } else {
            // This value holds goal minus points and is used as the distance to the next level in
            // both branches below.
            val pointsLeftToMaintain = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.goal - data.points, data.goal - data.points
            )
            when (data.level) {
                "mission_impossible" -> {
                    context.getString(
                        R.string.progress_tracked_upgrade_to_next_level_focus_quote_S,
                        pointsLeftToMaintain,
                    )
                }
                else -> {
                    val accruedPoints = context.resources.getQuantityString(
                        R.plurals.D_activity_points, pointsDiff,
                        pointsDiff
                    )
                    val pointsLeftToUpgradeQuote = context.getString(
                        R.string.progress_tracked_upgrade_focus_quote_S_S,
                        pointsLeftToMaintain,
                        getNextLevelTitle(data.level)
                    )
                    "+$accruedPoints. ${context.getString(R.string.you_are_on_the_right_track_now)} $pointsLeftToUpgradeQuote"
                }
            }
        }
    }

    /**
     * Unlike the added-points quote, this one never states how many points were lost; it only
     * states the remaining gap, measured to maintainPoints or to goal on the same rule as the
     * added-points quote.
     */
    private fun getPointsDeductedProgressFocusQuote(data: ActivityLevelDTO): String {
        return if (data.points < data.maintainPoints) {
            val pointsLeftToMaintain = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.maintainPoints - data.points,
                data.maintainPoints - data.points
            )
            context.getString(
                R.string.points_decreased_maintain_focus_quote_S_S,
                pointsLeftToMaintain,
                getLevelTitle(data.level)
            )
        } else {
            val pointsLeftToUpgrade = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.goal - data.points,
                data.goal - data.points
            )
            when (data.level) {
                "mission_impossible" -> {
                    context.getString(
                        R.string.points_decreased_upgrade_to_next_level_focus_quote_S,
                        pointsLeftToUpgrade,
                    )
                }
                else ->
                    context.getString(
                        R.string.points_decreased_upgrade_focus_quote_S_S,
                        pointsLeftToUpgrade,
                        getNextLevelTitle(data.level)
                    )
            }
        }
    }

    /**
     * daysLeft selects the plural form and fills the first placeholder, and the point gap fills
     * the second. For example, daysLeft 1, maintain 100 and points 70 give the singular
     * maintain-focus form with 30 points.
     */
    private fun getFewDaysToResetPointsQuote(data: ActivityLevelDTO): String {
        return if (data.points < data.maintainPoints) {
            val pointsAmount = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.maintainPoints - data.points,
                data.maintainPoints - data.points
            )
            context.resources.getQuantityString(
                R.plurals.D_days_left_to_reset_points_maintain_focus_quote_S,
                data.daysLeft,
                data.daysLeft,
                pointsAmount
            )
        } else {
            val pointsAmount = context.resources.getQuantityString(
                R.plurals.D_activity_points, data.goal - data.points,
                data.goal - data.points
            )
            context.resources.getQuantityString(
                R.plurals.D_days_left_to_reset_points_upgrade_focus_quote_S,
                data.daysLeft,
                data.daysLeft,
                pointsAmount
            )
        }
    }

    /**
     * Moves one step along wood, bronze, silver, gold, platinum, diamond. Diamond,
     * mission_impossible, null and unknown keys all get the generic next-level label.
     */
    private fun getNextLevelTitle(levelType: String?): String {
        return when (levelType) {
            "wood" -> context.getString(R.string.bronze)
            "bronze" -> context.getString(R.string.silver)
            "silver" -> context.getString(R.string.gold)
            "gold" -> context.getString(R.string.platinum)
            "platinum" -> context.getString(R.string.diamond)
            else -> context.getString(R.string.next_level)
        }
    }

    /**
     * Returns an empty title for null or unrecognised keys, so callers that format it into a
     * sentence get no level name.
     */
    private fun getLevelTitle(levelType: String?): String {
        return when (levelType) {
            "mission_impossible" -> context.getString(R.string.mission_impossible)
            "wood" -> context.getString(R.string.wood)
            "bronze" -> context.getString(R.string.bronze)
            "silver" -> context.getString(R.string.silver)
            "gold" -> context.getString(R.string.gold)
            "platinum" -> context.getString(R.string.platinum)
            "diamond" -> context.getString(R.string.diamond)
            else -> ""
        }
    }

    /**
     * The early return inside the when skips the ContextCompat lookup and yields 0 for null or
     * unknown keys. Known keys resolve their gradient-start colour resource to a colour int;
     * getViewModel passes the adapter's own context as the parameter.
     */
    private fun getActivityLevelTextColor(context: Context, levelType: String?): Int {
        val gradientStartColor = when (levelType) {
            "wood" -> R.color.wood_gradient_start
            "bronze" -> R.color.bronze_gradient_start
            "silver" -> R.color.silver_gradient_start
            "gold" -> R.color.gold_gradient_start
            "platinum" -> R.color.platinum_gradient_start
            "diamond" -> R.color.diamond_gradient_start
            "mission_impossible" -> R.color.mission_impossible_gradient_start
            else -> return 0
        }

        return ContextCompat.getColor(context, gradientStartColor)
    }
}
