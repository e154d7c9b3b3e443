/*
 * Collects, in one Dagger module interface, a method for each screen, widget or service class that
 * the injection setup declares, each taking no arguments and returning that class. Dagger reads
 * only the annotations and return types here, not the method names or the order of declarations,
 * so renaming or reordering methods leaves the generated graph unchanged. The single method marked
 * ContributesAndroidInjector makes dagger-android generate a subcomponent for LaunchActivity and
 * add that subcomponent's injector factory to the map that the dispatching injector consults.
 * Every entry except the FcmIntentService one carries ScreenScope.
 */
package com.tortevo.mobile.core

import com.tortevo.mobile.account_settings.AccountSettingsActivity
import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardFragment
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.prize.ChallengePrizeFragment
import com.tortevo.mobile.challenges.stats.ChallengeStatsFragment
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.checkin_access_card.CheckinAccessCardActivity
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.chekin.ui.barcode.CheckinBarcodeFragment
import com.tortevo.mobile.chekin.ui.edit.EditBarcodeActivity
import com.tortevo.mobile.chekin.ui.fragment.tabbed.CheckinBarcodeTabbedFragment
import com.tortevo.mobile.club_news.ClubNewsActivity
import com.tortevo.mobile.club_news.ClubNewsWebViewFragment
import com.tortevo.mobile.connected_apps.connect_app.ConnectAppFragment
import com.tortevo.mobile.connected_apps.list.ConnectedAppsFragment
import com.tortevo.mobile.connected_apps.myzone.MyZoneActivity
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.load.LoadBrandResActivity
import com.tortevo.mobile.container.load.UpdateBrandConfigService
import com.tortevo.mobile.container.welcome.ContainerWelcomeActivity
import com.tortevo.mobile.dashboard3.page.Dashboard3Fragment
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsFragment
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileFragment
import com.tortevo.mobile.dynamic_web_view.sso_url.SsoUrlActivity
import com.tortevo.mobile.edit_profile.EditProfileActivity
import com.tortevo.mobile.email_consent.EmailConsentActivity
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.fcm.FcmIntentService
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListFragment
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.fragment.GroupXFragment
import com.tortevo.mobile.groupx.fragment.activity.ClubClassTypeFragment
import com.tortevo.mobile.groupx.fragment.instructor.ClubInstructorFragment
import com.tortevo.mobile.groupx.livestream.booked.LiveStreamBookSucceededFragment
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListActivity
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.launch.LaunchActivity
import com.tortevo.mobile.location_permission.LocationPermissionActivity
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.login.egym_login.EgymLoginActivity
import com.tortevo.mobile.login.egym_non_mms_login.EgymNonMMSLoginActivity
import com.tortevo.mobile.login.egym_non_mms_sign_in.EgymNonMMSSingInActivity
import com.tortevo.mobile.login.link_email.LinkEmailActivity
import com.tortevo.mobile.login.magic_link.EGymMagicLoginActivity
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity
import com.tortevo.mobile.login.membership_verification.MembershipVerificationActivity
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity
import com.tortevo.mobile.my_account2.purchase.MyAccountPurchaseActivity
import com.tortevo.mobile.my_account2.sessions.SessionsTabFragment
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.privacy.mirror_privacy.MirrorPrivacyDetailsActivity
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.qlt_activation_code.ActivationCodeActivity
import com.tortevo.mobile.qlt_locked_features.QltLockedFeaturesActivity
import com.tortevo.mobile.qlt_locked_features.membership_inactive.MembershipInactiveFragment
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.MembershipInsufficientFragment
import com.tortevo.mobile.qlt_membership.QltMembershipWebViewFragment
import com.tortevo.mobile.qlt_plus1.QltPlus1Activity
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutFragment
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2
import com.tortevo.mobile.request_trainer.RequestTrainerActivity
import com.tortevo.mobile.request_trainer.request_sent.RequestSentFragment
import com.tortevo.mobile.settings.SettingsActivity
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.sendfeedback.SendFeedbackActivity
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.terms_and_conditions.TermsAndConditionsActivity
import com.tortevo.mobile.train_away.TrainAwayWebViewFragment
import com.tortevo.mobile.trialpass.TrialPassActivity
import com.tortevo.mobile.virtual_classes.widget.VirtualClassesDashboardWidget
import com.tortevo.mobile.xid_settings.XidSettingsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Being an interface, the module holds no instance state and has no bodies to run. It takes effect
 * only once a component lists it among its modules, and Dagger checks its declarations when that
 * component is compiled.
 */
@Module
interface TortevoBindingModule {

    /**
     * The generated subcomponent receives ScreenScope. Bindings with that scope are therefore
     * created once per injected LaunchActivity and shared only inside it, and a second
     * LaunchActivity instance gets a fresh subcomponent. The injector map is keyed by exact class,
     * so a subclass of LaunchActivity would find no factory through this entry. The method name
     * speaks of a branch entry, but only the return type LaunchActivity counts.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindBranchEntryActivity(): LaunchActivity

    /**
     * This entry and the next both import their types from the container.load package. No return
     * type appears twice in this interface, which keeps one entry per class.
     */
    @ScreenScope
    fun bindLoadBrandResActivity(): LoadBrandResActivity

    @ScreenScope
    fun bindUpdateBrandConfigService(): UpdateBrandConfigService

    @ScreenScope
    fun bindEgymLoginActivity(): EgymLoginActivity

    @ScreenScope
    fun bindSideMenu3Activity(): SideMenu3Activity

    @ScreenScope
    fun bindDashboard3Activity(): Dashboard3Activity

    @ScreenScope
    fun bindDashboard3Fragment(): Dashboard3Fragment

    @ScreenScope
    fun bindDefaultWidget(): DefaultWidget

    @ScreenScope
    fun bindDynamicWebTileFragment(): DynamicWebTileFragment

    @ScreenScope
    fun bindSsoUrlActivity(): SsoUrlActivity

    @ScreenScope
    fun bindActivationCodeActivity(): ActivationCodeActivity

    @ScreenScope
    fun bindClassesDashboardWidget(): ClassesDashboardWidget

    @ScreenScope
    fun bindClassesBookedWidget(): ClassesBookedWidget

    /**
     * The method says UpcomingClasses while the returned type is ClassesUpcomingWidget. A text
     * search for one spelling will not find the other.
     */
    @ScreenScope
    fun bindUpcomingClassesWidget(): ClassesUpcomingWidget

    /**
     * The method name has no suffix, but the returned type is FindAClass2ListActivity, not the
     * FindAClass2ListFragment returned by the next entry.
     */
    @ScreenScope
    fun bindFindAClass2List(): FindAClass2ListActivity

    @ScreenScope
    fun bindFindAClass2ListFragment(): FindAClass2ListFragment

    @ScreenScope
    fun bindClassesFilterActivity(): ClassesFilterActivity

    @ScreenScope
    fun bindEmailConsentActivity(): EmailConsentActivity

    @ScreenScope
    fun bindClubClassTypeFragment(): ClubClassTypeFragment

    @ScreenScope
    fun bindClubInstructorFragment(): ClubInstructorFragment

    @ScreenScope
    fun bindGroupXFragment(): GroupXFragment

    @ScreenScope
    fun bindVirtualClassesDashboardWidget(): VirtualClassesDashboardWidget

    /**
     * The method names in this entry and the next two use singular Challenge, while their returned
     * types use plural Challenges.
     */
    @ScreenScope
    fun bindChallengeDashboardWidget(): ChallengesDashboardWidget

    @ScreenScope
    fun bindActiveChallengeDashboardWidget(): ActiveChallengesDashboardWidget

    @ScreenScope
    fun bindNewChallengeDashboardWidget(): NewChallengesDashboardWidget

    @ScreenScope
    fun bindAccountSettingsActivity(): AccountSettingsActivity

    @ScreenScope
    fun bindSettingsActivity(): SettingsActivity

    @ScreenScope
    fun bindTermsAndConditionsActivity(): TermsAndConditionsActivity

    @ScreenScope
    fun bindSendFeedbackActivity(): SendFeedbackActivity

    @ScreenScope
    fun bindSupportActivity(): SupportActivity

    @ScreenScope
    fun bindMyZoneActivity(): MyZoneActivity

    @ScreenScope
    fun bindConnectedAppsFragment(): ConnectedAppsFragment

    @ScreenScope
    fun bindClassDetailsActivity(): ClassDetailsActivity

    /**
     * This entry and the next return the V2 classes from the rate_club_visit.v2 package, although
     * their method names drop the suffix. The opt-out fragment after them comes from the
     * rate_club_visit package itself.
     */
    @ScreenScope
    fun bindRateClubVisitFragment(): RateClubVisitFragmentV2

    @ScreenScope
    fun bindRateClubVisitThanksFragment(): RateClubVisitThanksFragmentV2

    @ScreenScope
    fun bindRateClubVisitOptOutFragment(): RateClubVisitOptOutFragment

    @ScreenScope
    fun bindEGymMagicLoginActivity(): EGymMagicLoginActivity

    @ScreenScope
    fun bindTrialPassActivity(): TrialPassActivity

    @ScreenScope
    fun bindFindAClass2ScheduleDetailActivity(): FindAClass2ScheduleDetailActivity

    /**
     * This is the only entry declared without ScreenScope. Nothing in this interface ties
     * FcmIntentService to that scope, so any scoping it gets is set outside this module.
     */
    fun bindFcmIntentService(): FcmIntentService

    @ScreenScope
    fun bindNotificationPreviewActivity(): NotificationPreviewActivity

    @ScreenScope
    fun bindGuestPassActivity(): GuestPassActivity

    @ScreenScope
    fun bindGuestPassDashboardWidget(): GuestPassWidget

    @ScreenScope
    fun bindCheckinAccessCardActivity(): CheckinAccessCardActivity

    @ScreenScope
    fun bindLockedFeaturesActivity(): LockedFeaturesActivity

    /**
     * This fragment, the tabbed one after it, and the barcode activities are imported from the
     * chekin package. The access card activity comes from checkin_access_card, so imports must
     * keep each package spelling exactly as it stands.
     */
    @ScreenScope
    fun bindCheckinBarcodeFragment(): CheckinBarcodeFragment

    @ScreenScope
    fun bindCheckinBarcodeTabbedFragment(): CheckinBarcodeTabbedFragment

    @ScreenScope
    fun bindEditBarcodeActivity(): EditBarcodeActivity

    @ScreenScope
    fun bindLocationsActivity(): LocationsActivity

    /**
     * The returned type comes from privacy.policy_update. The PrivacyPolicyFragment near the end
     * of the interface is a separate class from the challenges2 onboarding package.
     */
    @ScreenScope
    fun bindPrivacyPolicyUpdateActivity(): PrivacyPolicyUpdateActivity

    @ScreenScope
    fun bindFullScreenBarcodeActivity(): FullScreenBarcodeActivity

    @ScreenScope
    fun bindContainerGenericWelcomeActivity(): ContainerGenericWelcomeActivity

    @ScreenScope
    fun bindChallengeListActivity(): ChallengeListActivity

    @ScreenScope
    fun bindChallengeLeaderboardFragment(): ChallengeLeaderboardFragment

    @ScreenScope
    fun bindChallengeStatsFragment(): ChallengeStatsFragment

    @ScreenScope
    fun bindChallengePrizeFragment(): ChallengePrizeFragment

    @ScreenScope
    fun bindLiveStreamBookSucceededFragment(): LiveStreamBookSucceededFragment

    @ScreenScope
    fun bindNotificationCenterActivity(): NotificationCenterActivity

    /**
     * The method name ends in Module, but the return type is NotificationWidget itself, and that
     * class, not any module, is what this entry names.
     */
    @ScreenScope
    fun bindNotificationWidgetModule(): NotificationWidget

    @ScreenScope
    fun bindFindAClass2StartActivity(): FindAClass2StartActivity

    /**
     * The method mentions background location while the returned type is
     * LocationPermissionActivity. Only the latter matters to Dagger.
     */
    @ScreenScope
    fun bindBackgroundLocationActivity(): LocationPermissionActivity

    @ScreenScope
    fun bindMembershipAgreementActivity(): MembershipAgreementActivity

    @ScreenScope
    fun bindAccountDetailsActivity(): AccountDetailsActivity

    @ScreenScope
    fun bindOrderDetailsActivity(): OrderDetailsActivity

    @ScreenScope
    fun bindMyAccountPurchaseActivity(): MyAccountPurchaseActivity

    @ScreenScope
    fun bindEditProfileActivity(): EditProfileActivity

    @ScreenScope
    fun bindMyMembershipActivity(): MyMembershipActivity

    /**
     * CountriesListActivity is imported from the coutry_codes package under guest_pass, and the
     * import must use that spelling to resolve.
     */
    @ScreenScope
    fun bindCountriesListActivity(): CountriesListActivity

    @ScreenScope
    fun bindSessionsTabFragment(): SessionsTabFragment

    @ScreenScope
    fun bindMirrorPrivacyDetailsActivity(): MirrorPrivacyDetailsActivity

    @ScreenScope
    fun bindXidSettingsActivity(): XidSettingsActivity

    @ScreenScope
    fun bindMyExpensesActivity(): MyExpensesActivity

    @ScreenScope
    fun bindEmailSettingsActivity(): EmailSettingsActivity

    @ScreenScope
    fun bindNicknameActivity(): NicknameActivity

    @ScreenScope
    fun bindQltLockedFeaturesActivity(): QltLockedFeaturesActivity

    @ScreenScope
    fun bindMembershipInactiveFragment(): MembershipInactiveFragment

    @ScreenScope
    fun bindMembershipInsufficientFragment(): MembershipInsufficientFragment

    @ScreenScope
    fun bindEgymNonMMSLoginActivity(): EgymNonMMSLoginActivity

    /**
     * The method spells SignIn, while the returned type and its import are spelled
     * EgymNonMMSSingInActivity. Both spellings must stay as they are for the reference to compile.
     */
    @ScreenScope
    fun bindEgymNonMMSSignInActivity(): EgymNonMMSSingInActivity

    @ScreenScope
    fun bindFirstVisitActivity(): FirstVisitActivity

    @ScreenScope
    fun bindMembershipVerificationActivity(): MembershipVerificationActivity

    /**
     * GenericInfoScreenFragment is the only type here from the info_screen package.
     */
    @ScreenScope
    fun bindGenericInfoScreenFragment(): GenericInfoScreenFragment

    @ScreenScope
    fun bindRequestTrainerActivity(): RequestTrainerActivity

    @ScreenScope
    fun bindContainerWelcomeActivity(): ContainerWelcomeActivity

    @ScreenScope
    fun bindRequestSentFragment(): RequestSentFragment

    @ScreenScope
    fun bindLinkEmailActivity(): LinkEmailActivity

    @ScreenScope
    fun bindConnectAppFragment(): ConnectAppFragment

    @ScreenScope
    fun bindTrainAwayWebViewFragment(): TrainAwayWebViewFragment

    @ScreenScope
    fun bindClubNewsActivity(): ClubNewsActivity

    @ScreenScope
    fun bindClubNewsWebViewFragment(): ClubNewsWebViewFragment

    @ScreenScope
    fun bindMagicLinkCompleteAccountActivity(): MagicLinkCompleteAccountActivity

    /**
     * ContactsDashboardWidget and SupportDashboardWidget are declared here next to the other
     * dashboard widgets. Their position among the screens has no effect, because declaration order
     * is ignored.
     */
    @ScreenScope
    fun bindContactsDashboardWidget(): ContactsDashboardWidget

    @ScreenScope
    fun bindChallengesOnboardingActivity(): ChallengesOnboardingActivity

    /**
     * This entry and the next both come from the challenges2 onboarding fragments packages, while
     * the older challenge screens above come from the challenges package.
     */
    @ScreenScope
    fun bindPrivacyPolicyFragment(): PrivacyPolicyFragment

    @ScreenScope
    fun bindProfilePrivacyFragment(): ProfilePrivacyFragment

    @ScreenScope
    fun bindSupportDashboardWidget(): SupportDashboardWidget

    @ScreenScope
    fun bindQltPlus1MembershipActivity(): QltPlus1MembershipActivity

    /**
     * Dashboard3QuickActionsFragment sits apart from the other Dashboard3 entries near the top.
     * Grouping differs, but each type is still declared once.
     */
    @ScreenScope
    fun bindDashboard3QuickActionsFragment(): Dashboard3QuickActionsFragment

    @ScreenScope
    fun bindQltPlus1Activity(): QltPlus1Activity

    @ScreenScope
    fun bindQltMembershipWebViewFragment(): QltMembershipWebViewFragment

    /**
     * This is the last entry. New entries may go anywhere in the interface, since order is
     * ignored, but each should stay an abstract, parameterless method whose return type is not
     * already declared here.
     */
    @ScreenScope
    fun bindSessionsTabbedActivity(): SessionsTabbedActivity
}
