package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.checkin_history.widget.CheckInHistoryDashboardWidget
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.deals.widget.DealsDashboardWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.virtual_classes.widget.VirtualClassesDashboardWidget
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.campaign.presentation.widget.CampaignWidget
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget

/**
 * The widgets of the dashboard while WidgetsFactory waits on left-out.txt for the widgets of other parts: it
 * follows WidgetsFactory's rules with the widgets that are in the build. A feature with a default widget type
 * gets DefaultWidget; one of the types whose own widget is chosen by its widget type (activity, challenges,
 * advancedWorkouts) gets none for a widget type WidgetsFactory doesn't know; any other feature gets
 * DefaultWidget, as WidgetsFactory's last branch gives, until its part's widget joins (then AppWidgetsFactory,
 * which hands on to WidgetsFactory, takes this one's place in Dashboard3PageModule).
 */
class JoinedWidgetsFactory : IWidgetsFactory {

    override fun getWidgetByFeatureCode(feature: Feature): DashboardWidget<*, *>? {
        val widgetType = feature.widgetConfig()?.type
        if (widgetType in DEFAULT_WIDGET_TYPES) {
            return DefaultWidget.newInstance(feature)
        }
        if (feature.type() == "activity") {
            when (widgetType) {
                "activityMy" -> return ActivityDashboardWidget.newInstance(feature.id())
                "activityRanking" -> return GymRankingDashboardWidget.newInstance(feature.id())
                "goldLevel" -> return GoldLevelWidget.newInstance(feature.id())
            }
        }
        if (feature.type() == "advancedWorkouts" && widgetType == "latestActivity") {
            return LatestWorkoutsWidget.newInstance(feature.id())
        }
        if (feature.type() == "advancedWorkouts" && widgetType == "templates") return WorkoutsTemplatesWidget.newInstance(feature.id())
        if (feature.type() == "advancedWorkouts" && widgetType == "quickActions") return WorkoutsQuickActionsWidget.newInstance(feature.id())
        if (feature.type() == "virtualClasses") {
            return VirtualClassesDashboardWidget.newInstance(feature)
        }
        if (feature.type() == "challenges" && widgetType == "all") {
            return ChallengesDashboardWidget.newInstance(feature.id())
        }
        if (feature.type() == "challenges" && widgetType == "joined") return ActiveChallengesDashboardWidget.newInstance(feature.id())
        if (feature.type() == "challenges" && widgetType == "new") return NewChallengesDashboardWidget.newInstance(feature.id())
        if (feature.type() == "advancedChallenges") return ChallengesWidget.newInstance(
            when (widgetType) {
                "new" -> ChallengesWidget.Filter.NEW
                "joined" -> ChallengesWidget.Filter.JOINED
                else -> ChallengesWidget.Filter.ALL
            }
        )
        if (feature.type() == "contactsAndLocation") {
            return ContactsDashboardWidget.newInstance(feature.id())
        }
        if (feature.type() == "deals") {
            return DealsDashboardWidget.newInstance(feature.id())
        }
        if (feature.type() == "notificationCenter") {
            return NotificationWidget.newInstance()
        }
        if (feature.type() == "checkInHistory") {
            return CheckInHistoryDashboardWidget.newInstance()
        }
        if (feature.type() == "guestPassFeature") {
            return GuestPassWidget.newInstance()
        }
        if (feature.type() == "feedback") return SupportDashboardWidget.newInstance(feature.id())
        if (feature.type() == "rewardsExtended") return RewardsDashboardWidget.newInstance(feature.id())
        if (feature.type() == "campaign" || feature.type() == "newsWidget") return CampaignWidget.newInstance(feature)
        if (feature.type() == "social") return SocialDashboardWidget.newInstance(feature.id())
        if (feature.type() == "goalCenter2") return GoalCenterWidget.newInstance()
        if (feature.type() == "analysis") return AnalysisDashboardWidget.newInstance(feature.id())
        if (feature.type() == "findAClass2") return ClassesDashboardWidget.newInstance(widgetType != "noClassBooking", feature.id())
        if (feature.type() == "advancedSocial") return ClubFeedDashboardWidget.newInstance(feature.id())
        val knownTypes = WIDGET_TYPES_BY_FEATURE_TYPE[feature.type()]
        return if (knownTypes != null && widgetType !in knownTypes) null else DefaultWidget.newInstance(feature)
    }

    companion object {
        private val DEFAULT_WIDGET_TYPES = setOf(null, "", "image", "customColor", "primary", "secondary")
        private val WIDGET_TYPES_BY_FEATURE_TYPE = mapOf(
            "activity" to setOf("activityMy", "activityRanking", "goldLevel"),
            "challenges" to setOf("all", "joined", "new"),
            "advancedWorkouts" to setOf("templates", "latestActivity", "quickActions")
        )
    }
}
