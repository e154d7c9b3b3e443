/*
 * Chooses which dashboard widget to build for a feature and returns it, or null when none fits.
 * The single entry point reads the feature's widget config type first: a missing or generic type
 * yields the default widget, and any other value sends control to a second switch on the feature
 * type. For a few feature types the widget config type is read again to pick among several widgets
 * or a filter. No state is kept between calls; each branch hands off to the chosen widget's
 * newInstance.
 */
package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.campaign.presentation.widget.CampaignWidget
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget
import com.tortevo.mobile.checkin_history.widget.CheckInHistoryDashboardWidget
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.deals.widget.DealsDashboardWidget
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.virtual_classes.widget.VirtualClassesDashboardWidget

/**
 * Factory creating widgets to be used on dashboard
 */
object WidgetsFactory {

    /**
     * Returns null when a feature of type activity, challenges or advancedWorkouts carries a
     * widget config type that its nested switch does not list; for example, type challenges with
     * config type archived gives null. An unknown feature type still gets the default widget. The
     * ReturnCount suppression covers the return null exits inside the elvis operators, which leave
     * the whole method rather than only the nested switch.
     */
    @Suppress("ComplexMethod", "LongMethod", "ReturnCount")
    fun getWidgetByFeatureCode(feature: Feature): DashboardWidget<*, *>? {
        // The widget config type is checked before the feature type, so a generic config type
        // overrides everything. For example, a feature of type activity whose config type is
        // primary becomes the default widget, never an activity widget. For advancedChallenges,
        // config types new and joined pick their filters and any other value picks ALL.
        return when (feature.widgetConfig()?.type) {
            // A null here covers both a feature without widget config and a config without a type.
            // The default widget receives the whole feature rather than its id, as do the
            // campaign, newsWidget and virtualClasses branches. The findAClass2 branch passes true
            // unless the config type is noClassBooking.
            null, "", "image", "customColor", "primary", "secondary" -> DefaultWidget.newInstance(feature)
            else -> when (feature.type()) {
                "activity" -> when (feature.widgetConfig()?.type ?: return null) {
                    "activityMy" -> ActivityDashboardWidget.newInstance(feature.id())
                    "activityRanking" -> GymRankingDashboardWidget.newInstance(feature.id())
                    "goldLevel" -> GoldLevelWidget.newInstance(feature.id())
                    else -> null
                }

                "findAClass2" -> ClassesDashboardWidget.newInstance(
                    feature.widgetConfig()?.type != "noClassBooking",
                    feature.id()
                )

                "contactsAndLocation" -> ContactsDashboardWidget.newInstance(feature.id())

                "analysis" -> AnalysisDashboardWidget.newInstance(feature.id())

                "social" -> SocialDashboardWidget.newInstance(feature.id())

                "rewardsExtended" -> RewardsDashboardWidget.newInstance(feature.id())

                "feedback" -> SupportDashboardWidget.newInstance(feature.id())

                "campaign" -> CampaignWidget.newInstance(feature)

                "deals" -> DealsDashboardWidget.newInstance(feature.id())

                "virtualClasses" -> VirtualClassesDashboardWidget.newInstance(feature)

                "guestPassFeature" -> GuestPassWidget.newInstance()

                "advancedChallenges" -> ChallengesWidget.newInstance(
                    when (feature.widgetConfig()?.type) {
                        "new" -> ChallengesWidget.Filter.NEW
                        "joined" -> ChallengesWidget.Filter.JOINED
                        else -> ChallengesWidget.Filter.ALL
                    }
                )

                "newsWidget" -> CampaignWidget.newInstance(feature)

                "challenges" -> when (feature.widgetConfig()?.type ?: return null) {
                    "all" -> ChallengesDashboardWidget.newInstance(feature.id())
                    "joined" -> ActiveChallengesDashboardWidget.newInstance(feature.id())
                    "new" -> NewChallengesDashboardWidget.newInstance(feature.id())
                    else -> null
                }

                "advancedSocial" -> ClubFeedDashboardWidget.newInstance(feature.id())

                "advancedWorkouts" -> when (feature.widgetConfig()?.type ?: return null) {
                    "templates" ->
                        WorkoutsTemplatesWidget.newInstance(feature.id())
                    "latestActivity" ->
                        LatestWorkoutsWidget.newInstance(feature.id())
                    "quickActions" ->
                        WorkoutsQuickActionsWidget.newInstance(feature.id())
                    else -> null
                }

                "goalCenter2" -> GoalCenterWidget.newInstance()

                "notificationCenter" -> NotificationWidget.newInstance()

                "checkInHistory" -> CheckInHistoryDashboardWidget.newInstance()

                else -> DefaultWidget.newInstance(feature)
            }
        }
    }

}
