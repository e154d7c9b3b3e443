/*
 * Dagger-android module that generates one screen-scoped subcomponent per account-area activity or
 * dashboard widget, so each can inject itself through its injector. No method is ever called: the
 * return type names the injected class. Modules listed in an annotation join only that screen's
 * subcomponent. Screens without modules get just the parent graph and @Inject constructors.
 */
package com.tortevo.mobile.inject.modules

import com.tortevo.mobile.account_settings.AccountSettingsActivity
import com.tortevo.mobile.club_news.ClubNewsActivity
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity
import com.tortevo.mobile.edit_profile.EditProfileActivity
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.goalcenter.ui.GoalCenterActivity as GoalCenterActivityV1
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.expenses.MyExpensesModule
import com.tortevo.mobile.my_account2.purchase.MyAccountPurchaseActivity
import com.tortevo.mobile.my_account2.purchase.MyAccountPurchaseModule
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedModule
import com.tortevo.mobile.my_profile.MyProfileActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity
import com.tortevo.mobile.qlt_checkin.QltCheckInActivity
import com.tortevo.mobile.qlt_locations.QltLocationsActivity
import com.tortevo.mobile.qlt_plus1.QltPlus1Activity
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity
import com.tortevo.mobile.referrals.ui.refer_friend.ReferFriendActivity
import com.tortevo.mobile.request_trainer.RequestTrainerActivity
import com.tortevo.mobile.request_trainer.RequestTrainerModule
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity
import com.tortevo.mobile.settings.SettingsActivity
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.support.widget.SupportWidgetModule
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.rewards.widget.RewardsWidgetModule
import com.tortevo.mobile.campaign.presentation.widget.CampaignWidget
import com.tortevo.mobile.campaign.presentation.widget.CampaignWidgetModule
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.social.widget.tabbed.SocialWidgetModule
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the account part's screens (account, settings, support, rewards, referrals, goal center,
 * notification center, club news, connected apps and the Qualitrain screens), as TortevoBindingModule declares
 * them; it goes once TortevoBindingModule joins the component.
 */
@Module
interface AccountBindingsModule {
    @ScreenScope
    @ContributesAndroidInjector
    fun bindAccountSettingsActivity(): AccountSettingsActivity

    /**
     * Each class may appear only once in the injector map; a second method returning the same type
     * fails at compile time as a duplicate binding.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindEditProfileActivity(): EditProfileActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindEmailSettingsActivity(): EmailSettingsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindMyProfileActivity(): MyProfileActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindMyMembershipActivity(): MyMembershipActivity

    /**
     * Settings and privacy settings inject only from the parent graph.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindSettingsActivity(): SettingsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindPrivacySettingsActivity(): PrivacySettingsActivity

    /**
     * Lists RequestTrainerModule and its nested Declarations side by side, so both join this
     * screen's graph.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [RequestTrainerModule::class, RequestTrainerModule.Declarations::class])
    fun bindRequestTrainerActivity(): RequestTrainerActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindSupportActivity(): SupportActivity

    /**
     * Two refer-friend screens from different packages, each with its own injector.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindReferFriendActivity(): ReferFriendActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindReferFriendSwitchActivity(): ReferFriendSwitchActivity

    /**
     * The module is named by full path since it is not imported.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [com.tortevo.mobile.rewards.tabbed.RewardsTabbedModule::class])
    fun bindRewardsTabbedActivity(): RewardsTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindRewardsTermAndConditionsActivity(): RewardsTermAndConditionsActivity

    /**
     * A rewards screen from the rewards_legacy package, separate from RewardsTabbedActivity above;
     * both inject on their own.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindRewardsActivity(): RewardsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedModule::class])
    fun bindSocialFeedTabbedActivity(): SocialFeedTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindNotificationCenterActivity(): NotificationCenterActivity

    /**
     * One of two GoalCenterActivity classes from different packages; this one is the goal_center_2
     * screen.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterModule::class])
    fun bindGoalCenterActivity(): GoalCenterActivity

    /**
     * The return type is written in full, as it is not imported.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [com.tortevo.mobile.goal_center_2.ui.wizard.select_target.SelectTargetWizardModule::class])
    fun bindSelectTargetWizardActivity(): com.tortevo.mobile.goal_center_2.ui.wizard.select_target.SelectTargetWizardActivity

    /**
     * The goalcenter activity, imported under the alias GoalCenterActivityV1 so it can share this
     * file with the goal_center_2 one; each class gets its own injector.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindGoalCenterActivityV1(): GoalCenterActivityV1

    /**
     * Deals tabbed screen with no module of its own, unlike RewardsTabbedActivity and
     * SocialFeedTabbedActivity.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindDealsTabbedActivity(): DealsTabbedActivity

    /**
     * Club news and connected apps take no modules.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindClubNewsActivity(): ClubNewsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindConnectedAppsActivity(): ConnectedAppsActivity

    /**
     * The four Qlt screens from here on take no modules of their own.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindQltCheckInActivity(): QltCheckInActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindQltLocationsActivity(): QltLocationsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindQltPlus1Activity(): QltPlus1Activity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindQltPlus1MembershipActivity(): QltPlus1MembershipActivity

    /**
     * Screens with a module, like this one, get that module's bindings in their own subcomponent
     * alone; other screens cannot inject them.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [MyExpensesModule::class])
    fun bindMyExpensesActivity(): MyExpensesActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [MyAccountPurchaseModule::class])
    fun bindMyAccountPurchaseActivity(): MyAccountPurchaseActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [SessionsTabbedModule::class])
    fun bindSessionsTabbedActivity(): SessionsTabbedActivity

    /**
     * Dashboard widgets get injectors the same way as activities, each with its own module under
     * screen scope.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [SupportWidgetModule::class])
    fun bindSupportDashboardWidget(): SupportDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [RewardsWidgetModule::class])
    fun bindRewardsDashboardWidget(): RewardsDashboardWidget

    /**
     * CampaignWidget sits in the campaign package but is registered here with its module.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CampaignWidgetModule::class])
    fun bindCampaignWidget(): CampaignWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [SocialWidgetModule::class])
    fun bindSocialDashboardWidget(): SocialDashboardWidget

    /**
     * The goal center's widget takes GoalCenterWidgetModule, separate from GoalCenterModule of the
     * goal center screen.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [GoalCenterWidgetModule::class])
    fun bindGoalCenterWidget(): GoalCenterWidget
}
