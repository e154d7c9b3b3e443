/*
 * Maps each app feature, identified by the string code the server uses for it, to a title string
 * resource, an analytics label, a level (brand or user), a displaying type and the screen that
 * opens it. Each constant overrides getLaunchActivityIntent to build that screen's Intent from a
 * Context, or returns null when it has no screen to open here. byServerCode resolves an incoming
 * code to a constant by scanning values() in declaration order. byServerCodeIfEnabled first asks
 * the brand configuration whether the code is enabled, and getBrandFeatures collects the
 * brand-level constants. Constants built with the three-argument constructor default to user level
 * and standard display.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.about.ui.AboutActivity;
import com.tortevo.mobile.account_settings.AccountSettingsActivity;
import com.tortevo.mobile.activity.home.ActivityHomeActivity;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity;
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.book_appointment.ui.BookAppointmentActivity;
import com.tortevo.mobile.challenges.list.ChallengeListActivity;
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity;
import com.tortevo.mobile.checkin_access_card.CheckinAccessCardActivity;
import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedActivity;
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity;
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedActivity;
import com.tortevo.mobile.club_finder.ClubFinderActivity;
import com.tortevo.mobile.club_news.ClubNewsActivity;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.IFindAClassFeature;
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity;
import com.tortevo.mobile.edit_profile.EditProfileActivity;
import com.tortevo.mobile.email_settings.EmailSettingsActivity;
import com.tortevo.mobile.findaclass.LastVisitClubActivity;
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity;
import com.tortevo.mobile.goalcenter.ui.GoalCenterActivity;
import com.tortevo.mobile.guest_mode.join_now.JoinNowWebViewActivity;
import com.tortevo.mobile.guest_pass.account_update.UpdateAccountActivity;
import com.tortevo.mobile.guest_pass.main.GuestPassActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments;
import com.tortevo.mobile.integration.mye.ui.MYEDialogActivity;
import com.tortevo.mobile.integration.partner_linking.PartnerLinkingDialogActivity;
import com.tortevo.mobile.matrix_workouts.MatrixWorkoutsWebViewActivity;
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity;
import com.tortevo.mobile.my_profile.MyProfileActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.own_franchise.OwnFranchiseActivity;
import com.tortevo.mobile.personal_training.PersonalTrainingWebViewActivity;
import com.tortevo.mobile.preventioncourses.presentation.tabs.CoursesTabbedActivity;
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity;
import com.tortevo.mobile.qlt_checkin.QltCheckInActivity;
import com.tortevo.mobile.qlt_locations.QltLocationsActivity;
import com.tortevo.mobile.qlt_membership.QltMembershipWebViewActivity;
import com.tortevo.mobile.qlt_plus1.QltPlus1Activity;
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity;
import com.tortevo.mobile.record_workout.RecordWorkoutActivity;
import com.tortevo.mobile.refer_friend.ReferFriendSwitchActivity;
import com.tortevo.mobile.referrals.ui.refer_friend.ReferFriendActivity;
import com.tortevo.mobile.request_trainer.RequestTrainerActivity;
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity;
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity;
import com.tortevo.mobile.settings.SettingsActivity;
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity;
import com.tortevo.mobile.social_media.ui.SocialMediaActivity;
import com.tortevo.mobile.support.feedbacktopics.SupportActivity;
import com.tortevo.mobile.train_away.TrainAwayWebViewActivity;
import com.tortevo.mobile.trialpass_webview.TrialPassWebViewActivity;
import com.tortevo.mobile.virtual_classes.home.VirtualClassesHomeActivity;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Declaration order matters: values() returns constants in this order, so it sets the order of
 * getBrandFeatures results and decides which constant byServerCode reaches first for a code. Every
 * constant below overrides getLaunchActivityIntent, and many of them return null, so callers have
 * to check the result before starting an activity.
 */
public enum Features implements FeatureItem {
    /**
     * Uses the three-argument constructor, so its level is USER and its display STANDARD, as for
     * every constant that passes only a code, a title and a label.
     */
    ABOUT("appInfo", R.string.title_about, "About") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AboutActivity.createIntent(context);
        }
    },
    APP_TOUR("inAppTour", R.string.app_tour, "In-App Tour") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return InAppTourActivity.createIntent(context);
        }
    },
    /**
     * CHALLENGES and CHALLENGES_2 share the same title resource and analytics label, so only the
     * server code and the launched screen tell them apart; the same holds for
     * GOAL_CENTER/GOAL_CENTER_2, REWARDS/REWARDS_EXT and SOCIAL/ADVANCED_SOCIAL.
     */
    CHALLENGES("challenges", R.string.in_app_tour_title_challenges, "Challenges") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ChallengeListActivity.Companion.createIntent(context);
        }
    },
    CHALLENGES_2("advancedChallenges", R.string.in_app_tour_title_challenges, "Challenges") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ChallengesTabbedActivity.Companion.createIntent(context);
        }
    },
    PREVENTION_COURSES("preventionCourses", R.string.prevention_courses, "Prevention Courses") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
    	    return CoursesTabbedActivity.Companion.createIntent(context);
        }
    },
    CHECK_IN("checkIn", R.string.in_app_tour_title_barcode, "Barcode") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubCheckinActivity.createIntent(context);
        }
    },
    /**
     * Shares its title, label and target screen with CHECK_IN; only the server code differs, so
     * either code opens the same check-in screen.
     */
    @Deprecated
    CHECK_IN_EXTENDED("checkInExtended", R.string.in_app_tour_title_barcode, "Barcode") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubCheckinActivity.createIntent(context);
        }
    },
    CLUB_FINDER("clubFinder", R.string.location_finder, "Club Finder") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubFinderActivity.createIntent(context);
        }
    },
    CONNECTED_APPS_2("connectedApps2", R.string.connected_apps, "Connected Apps 2") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // The connected-apps screen is opened with its extra parameters left unset: null, an
            // immutable empty list of strings, and null.
            return ConnectedAppsActivity.createIntent(context, null, Collections.<String> emptyList(), null);
        }
    },
    CONTACTS("contactsAndLocation", R.string.locations, "Locations") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // The home club id is read from the application's current user profile each time the
            // intent is built, so the screen opens for whatever home club the profile holds at
            // that moment; a user profile has to be loaded before this runs.
            return ContactsInfoActivity.createIntent(context, TortevoApplication.getInstance().getUserProfile().getHomeClubUuid());
        }
    },
    DEALS("deals", R.string.deals, "Deals") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return DealsTabbedActivity.Companion.createIntent(context);
        }
    },
    /**
     * The title comes from the notifications string while the analytics label reads "Email
     * Preferences"; the two values are set independently.
     */
    EMAIL_PREFERENCES("emailPreferences", R.string.notifications, "Email Preferences") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return EmailSettingsActivity.Companion.createIntent(context);
        }
    },
    FIND_A_CLASS("findAClass", R.string.classes, "Find a Class") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // Fetches this feature's own repository entry by its server code and casts it to
            // IFindAClassFeature to get the class type; when the repository has no entry, the
            // class type passed on is null. The final false flag is what separates this from
            // FIND_A_CLASS_PT, which passes true to the same screen.
            IFindAClassFeature findAClass = (IFindAClassFeature)TortevoApplication.getComponent().featureRepository().findFeatureById(FIND_A_CLASS.getServerCode());
            return LastVisitClubActivity.Companion.createIntent(context, findAClass == null ? null : findAClass.classType(), false);
        }
    },
    FIND_A_CLASS_PT("findAClassPT", R.string.training, "Personal Training") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // Same lookup as FIND_A_CLASS but keyed by "findAClassPT" and with the flag set to
            // true, so both features share LastVisitClubActivity and differ only in the entry they
            // read and that flag.
            IFindAClassFeature findAClassPT = (IFindAClassFeature)TortevoApplication.getComponent().featureRepository().findFeatureById(FIND_A_CLASS_PT.getServerCode());
            return LastVisitClubActivity.Companion.createIntent(context, findAClassPT == null ? null : findAClassPT.classType(), true);
        }
    },
    GOAL_CENTER("goalCenter", R.string.goal_center, "Goal Center") {
        @Override
		public Intent getLaunchActivityIntent(Context context) {
            return GoalCenterActivity.createIntent(context);
        }
    },
    GOAL_CENTER_2("goalCenter2", R.string.goal_center, "Goal Center") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // Fully qualified because the simple name GoalCenterActivity is already bound by the
            // import used in GOAL_CENTER; the two constants open different activities that share a
            // simple name.
            return com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity.Companion.createIntent(context);
        }
    },
    MY_PROFILE("myProfile", R.string.my_profile, "My Profile") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return MyProfileActivity.createIntent(context);
        }
    },
    NOTIFICATION_CENTER("notificationCenter", R.string.notification_center, "Notification Center") {
        @Override
    	public Intent getLaunchActivityIntent(Context context) {
        	return NotificationCenterActivity.Companion.createIntent(context);
    	}
    },

    /**
     * Its code still resolves through byServerCode, but getLaunchActivityIntent returns null, so
     * callers must test for null before starting an activity.
     */
    @Deprecated
    ACCOUNT("myAccount", R.string.my_account, "My Account") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },
    /**
     * Shares its title with ACCOUNT, but only this constant builds an intent, to the membership
     * screen.
     */
    MY_ACCOUNT2("myAccount2", R.string.my_account, "My Account Canonical") {
        @Override
    	public Intent getLaunchActivityIntent(Context context) {
        	return MyMembershipActivity.Companion.createIntent(context);
    	}
    },

    PRIVACY("privacy", R.string.privacy, "Privacy") {
        @Override
        public Intent getLaunchActivityIntent(Context context) { return PrivacySettingsActivity.createIntent(context); }
    },

    RECORD_WORKOUT("recordWorkout", R.string.record_a_workout, "Record Workout") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RecordWorkoutActivity.createIntent(context);
        }
    },
    
    REFER_A_FRIEND("referAFriendCombined", R.string.invite_friends, "Refer a Friend") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ReferFriendSwitchActivity.createIntent(context);
        }
    },
    TRAINING("requestTrainer", R.string.training_guidance, "Training Request") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RequestTrainerActivity.Companion.createIntent(context);
        }
    },
    REWARDS("rewards", R.string.rewards, "Rewards") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return RewardsActivity.createIntent(context);
        }
    },
    REWARDS_EXT("rewardsExtended", R.string.rewards, "Rewards") {
        @Override
        public Intent getLaunchActivityIntent(Context context) { return RewardsTabbedActivity.Companion.createIntent(context); }
    },

    SETTINGS("settings", R.string.settings, "Settings") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SettingsActivity.Companion.createIntent(context);
        }
    },

    @Deprecated
    JOIN_NOW_WELCOME("joinNowWelcome", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },


    @Deprecated
    IS_EGYM_IDP("isEgymIDP", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    IS_EGYM_IDP_WITH_MMS("isEgymIDPWithMMS", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    SIGN_IN_WEB("signInWeb", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    SIGN_IN_FAILURE_SUPPORT_EMAIL("loginFailureSupportEmail", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    SIGN_IN_STANDARD("standardizedFlows", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    LOOKUP_BY_EMAIL_INTERSTITIAL("lookupByEmailInterstitial", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    SIGN_IN_CLUB_READY("signInClubReady", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOW("migrateFromClassicToStandardizedFlows", 0, null, FeatureLevel.BRAND,
            DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    GEO_TARGETED_NOTIFICATION("geotargetNotifications", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    @Deprecated
    SIGN_UP_GUEST_PASS("guestPass", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    /**
     * Unlike the brand flags, SIGN_OUT has a real title and label and is user level, yet it
     * returns a null intent; a caller that shows it has to act on the null rather than start an
     * activity.
     */
    SIGN_OUT("signOut", R.string.sign_out, "Sign Out") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    /**
     * SOCIAL and ADVANCED_SOCIAL share the title and the "Club Feed" label but open different
     * tabbed feed screens.
     */
    SOCIAL("social", R.string.activity_feed, "Club Feed") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SocialFeedTabbedActivity.Companion.createIntent(context);
        }
    },
    ADVANCED_SOCIAL("advancedSocial", R.string.activity_feed, "Club Feed") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubFeedTabbedActivity.Companion.createIntent(context);
        }
    },
    @Deprecated
    TRIAL_PASS("trialPass", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },
    TRIAL_PASS_WEB_VIEW("trialPassWebView", R.string.vip_trial_pass, "Trial Pass WebView") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return TrialPassWebViewActivity.createIntent(context);
        }
    },
    /**
     * The server code "feedback" differs from the constant name; byServerCode matches the code
     * string, not the name, so "feedback" resolves here and "SUBMIT_FEEDBACK" resolves to nothing.
     */
    SUBMIT_FEEDBACK("feedback", R.string.support, "Support") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SupportActivity.Companion.createIntent(context);
        }
    },
    WORKOUTS("workouts", R.string.workouts, "Workouts") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return WorkoutsActivity.createIntent(context);
        }
    },

    /**
     * Deprecated yet still user level with a real title resource; its intent is null.
     */
    @Deprecated
    XID_SETTINGS("xIDSettings", R.string.xid_settings, "xID Settings") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    CLUB_NEWS("clubNews", R.string.news, "Club Extras") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ClubNewsActivity.createIntent(context);
        }
    },

    SOCIAL_MEDIA("socialMedia", R.string.social_media, "Social Media") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return SocialMediaActivity.createIntent(context);
        }
    },
    BOOK_APPOINTMENT("bookAppointment", R.string.book_appointment, "Book Appointment") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return BookAppointmentActivity.createIntent(context);
        }
    },
    MYE_APP_AUDIO("myeAppAudio", R.string.mye_tv_audio, "MYE TV Audio") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return MYEDialogActivity.createIntent(context);
        }
    },

    @Deprecated
    GUEST_MODE("guestMode", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    /**
     * Built with the three-argument constructor, so unlike GUEST_MODE just above it is USER level,
     * and getBrandFeatures leaves it out.
     */
    @Deprecated
    GUEST_MODE_CONFIG("guestModeConfig", 0, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    /**
     * The title resource is 0, yet this constant still launches a screen and carries an analytics
     * label; code that reads getTitleResId for display gets 0 here.
     */
    PERSONAL_TRAINING("personalTrainingWebView", 0, "Personal Training WebView") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return PersonalTrainingWebViewActivity.createIntent(context);
        }
    },

    /**
     * DYNAMIC display at USER level. getAnalyticsAction is routed through
     * getAnalyticsActionForDynamicTile instead of the stored field, so the label given to the
     * constructor is not what that method returns; all six dynamic web tile constants follow this
     * pattern.
     */
    @Deprecated
    DYNAMIC_WEB_TILE("dynWebView", 0, "Dynamic Web Tile", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    /**
     * Dynamic tiles 1 to 5 repeat the same shape and differ only in server code and label; none of
     * them builds an intent here.
     */
    DYNAMIC_WEB_TILE1("dynWebView1", 0, "Dynamic Web Tile 1", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
         return null;
        }
    },

    DYNAMIC_WEB_TILE2("dynWebView2", 0, "Dynamic Web Tile 2", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
         return null;
        }
    },

    DYNAMIC_WEB_TILE3("dynWebView3", 0, "Dynamic Web Tile 3", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
         return null;
        }
    },

    DYNAMIC_WEB_TILE4("dynWebView4", 0, "Dynamic Web Tile 4", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
         return null;
        }
    },

    DYNAMIC_WEB_TILE5("dynWebView5", 0, "Dynamic Web Tile 5", FeatureLevel.USER, DisplayingType.DYNAMIC) {
        @Override
        public String getAnalyticsAction() {
            return getAnalyticsActionForDynamicTile(this);
        }

        @Override
        public Intent getLaunchActivityIntent(Context context) {
         return null;
        }
    },

    GUEST_PASS("guestPassFeature", R.string.guest_pass, "Guest Pass") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // The screen depends on the last-used credentials. A guest user is sent to the guest
            // pass setup screen with fixed arguments (three empty strings, null, the text "Without
            // DeepLink" and false), and everyone else goes to GuestPassActivity. The check runs on
            // each call, so a change of credentials changes the result.
            if (TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser()) {
                SetupGuestPassActivityArguments args = new SetupGuestPassActivityArguments("", "", "", null, "Without DeepLink", false);
                return SetupGuestPassActivity.createIntent(context, args);
            }
            return GuestPassActivity.Companion.createIntent(context);
        }
    },
    REFER_A_FRIEND_ADVANCED("referAFriendAdvanced", R.string.invite_friends, "Advanced Referrals") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return ReferFriendActivity.Companion.createIntent(context);
        }
    },

    JOIN_NOW("joinNow", R.string.join_now, "Join Now") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return JoinNowWebViewActivity.createIntent(context);
        }
    },
    
    /**
     * Same title and label as JOIN_NOW, but it returns a null intent, so only JOIN_NOW opens the
     * web view.
     */
    DYNAMIC_JOIN_NOW("dynamicJoinNow", R.string.join_now, "Join Now") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    OWN_FRANCHISE("ownAFranchise", R.string.own_franchise, "Own a Franchise") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return OwnFranchiseActivity.createIntent(context);
        }
    },
    PARTNER_LINKING("partnerLinking", R.string.improve, "Partner Deep Linking") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return PartnerLinkingDialogActivity.createIntent(context);
        }
    },

    /**
     * Passes an empty analytics label rather than null, so getAnalyticsAction gives "" here;
     * FORCE_AVATAR_UPLOAD, CANONICAL_MMS and ADVANCED_PRIVACY do the same.
     */
    @Deprecated
    APP_RATING("appRating", 0, "") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    /**
     * Has a title resource and label but returns a null intent.
     */
    RATE_CLUB_VISIT("rateClubVisit", R.string.rate_club_visit_feature_title, "Rate Club Visit") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    /**
     * Deprecated, yet unlike most deprecated constants here it still builds an intent, to
     * UpdateAccountActivity.
     */
    @Deprecated
    UPGRADE_ACCOUNT("upgradeAccount", R.string.update_account, "Update Account") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return UpdateAccountActivity.createIntent(context);
        }
    },

    @Deprecated
    DASHBOARD_V2_ENABLED("dashboardV2", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    DASHBOARD_V3_ENABLED("dashboardV3", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    @Deprecated
    DFF_V2_ENABLED("dffV2", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
           return null;
        }
    },

    FORCE_AVATAR_UPLOAD("forcePhotoUpload", 0, "") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },

    @Deprecated
    CANONICAL_MMS("canonicalMMS", 0, "", FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    @Deprecated
    ADVANCED_PRIVACY("advancedPrivacy", 0, "", FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Shares its title and label with FIND_A_CLASS but opens a different start screen and skips
     * the repository lookup.
     */
    FIND_A_CLASS_2("findAClass2", R.string.classes, "Find a Class") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return FindAClass2StartActivity.createIntent(context);
        }
    },
    /**
     * From here on, several constants pass a null analytics label alongside a real title, so
     * getAnalyticsAction returns null for them.
     */
    MATRIX_WORKOUTS("matrixWorkoutsWebView", R.string.workouts, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return MatrixWorkoutsWebViewActivity.createIntent(context);
        }
    },
    TRAIN_AWAY("trainAway", R.string.train_away, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return TrainAwayWebViewActivity.createIntent(context);
        }
    },
    ADVANCED_WORKOUTS("advancedWorkouts", R.string.workouts, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AdvancedWorkoutsTabbedActivity.Companion.createIntent(context);
        }
    },
    ANALYSIS("analysis", R.string.analysis, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AnalysisHomeActivity.Companion.createIntent(context);
        }
    },
    ACTIVITY("activity", R.string.activity, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            // ActivityHomeActivity takes a second argument, which is passed as null here.
            return ActivityHomeActivity.Companion.createIntent(context, null);
        }
    },
    @Deprecated
    SHEALTH("samsungHealth", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    @Deprecated
    DISCLAIMER("disclaimer", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    @Deprecated
    GOOGLE_PAY("googlePay", 0, null, FeatureLevel.BRAND, DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    /**
     * Has a title resource but no intent.
     */
    HELP("help", R.string.faq, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    VIRTUAL_CLASSES("virtualClasses", R.string.virtual_classes, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return VirtualClassesHomeActivity.Companion.createIntent(context);
        }
    },
    CHECK_IN_HISTORY("checkInHistory", R.string.check_in_history, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return CheckInHistoryTabbedActivity.Companion.createIntent(context);
        }
    },
    /**
     * The qlt constants carry analytics labels that differ from their server codes; for example,
     * code "qltLocations" has the label "Gym Finder".
     */
    QLT_LOCATIONS("qltLocations", R.string.qlt_locations, "Gym Finder") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return QltLocationsActivity.createIntent(context);
        }
    },
    QLT_CHECK_IN("qltCheckIn", R.string.qlt_check_in, "Check in QR") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return QltCheckInActivity.createIntent(context);
        }
    },
    QLT_MEMBERSHIP_OPTIONS("qltMembershipOptions", R.string.membership_options, "Membership Options") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return QltMembershipWebViewActivity.createIntent(context);
        }
    },
    QLT_PLUS1("qltPlusOne", R.string.qlt_invite_plus1, "Plus1") {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return QltPlus1Activity.Companion.createIntent(context);
        }
    },
    QLT_PLUS1_MEMBERSHIP("qltPlusOneMembership", R.string.qlt_plus1_membership, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return QltPlus1MembershipActivity.Companion.createIntent(context);
        }
    },
    EDIT_PROFILE("editProfile", R.string.edit_profile, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return EditProfileActivity.Companion.createIntent(context);
        }
    },
    @Deprecated
    LOCKED_FEATURE_CUSTOM_TEXT_ENABLED("lockedFeatureCustomTextEnabled", 0, null, FeatureLevel.BRAND,
            DisplayingType.STANDARD) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return null;
        }
    },
    ACCOUNT_SETTINGS("accountSettings", R.string.account_settings, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return AccountSettingsActivity.Companion.createIntent(context);
        }
    },
    CHECK_IN_ACCESS_CARD("checkinAccessCard", R.string.check_in_access_card, null) {
        @Override
        public Intent getLaunchActivityIntent(Context context) {
            return CheckinAccessCardActivity.Companion.createIntent(context);
        }
    };

    /**
     * Returns a new list on each call holding every BRAND-level constant in declaration order,
     * starting with JOIN_NOW_WELCOME. Constants from the three-argument constructor are never
     * included, because that constructor fixes the level to USER.
     */
    public static List<Features> getBrandFeatures() {
        return getFeaturesFilterByLevel(FeatureLevel.BRAND);
    }

    /**
     * Compares levels by identity, which is exact for enum constants. Builds a fresh ArrayList, so
     * callers may change the result without affecting the enum; if no constant matches, the list
     * is empty and never null.
     */
    private static List<Features> getFeaturesFilterByLevel(FeatureLevel level) {
	    List<Features> filtered = new ArrayList<>();
	    for (Features f : values()) {
	        if (f.getFeatureLevel() == level) {
		        filtered.add(f);
	        }
	    }
	    return filtered;
    }

    /**
     * Set once in the constructor and read through the getters; each constant holds its own
     * values.
     */
    String serverCode;
    int titleResId;
    /**
     * Returned by getAnalyticsAction unless a constant overrides that method, as the dynamic tiles
     * do; it may be null or "".
     */
    String analyticsAction;
    
    /**
     * Fixed by the constructor; the three-argument form sets USER and STANDARD.
     */
    private FeatureLevel featureLevel;
    private DisplayingType displayingType;
	
    /**
     * Full constructor, called directly only by constants that need BRAND level or DYNAMIC
     * display.
     */
    Features(String serverCode, int titleResId, String analyticsAction,
			FeatureLevel level, DisplayingType displayingType) {
		this.serverCode = serverCode;
		this.titleResId = titleResId;
		this.analyticsAction = analyticsAction;
		this.featureLevel = level;
        this.displayingType = displayingType;
	}
	
	/**
	 * Delegates with USER level and STANDARD display, the defaults for every constant that lists
	 * just a code, a title and a label.
	 */
	Features(String serverCode, int titleResId, String analyticsAction) {
	    this(serverCode, titleResId, analyticsAction, FeatureLevel.USER, DisplayingType.STANDARD);
    }
	
    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public String getAnalyticsAction() {
        return analyticsAction;
    }
    
    public String getServerCode() {
        return serverCode;
    }

    public FeatureLevel getFeatureLevel() {
		return featureLevel;
	}

	/**
	 * Linear scan over values(), which copies the constant array on each call. Matching calls
	 * equals on the stored code, which no constant leaves null, so a null argument yields null.
	 * Matching is exact and case-sensitive: "advancedChallenges" returns CHALLENGES_2, while
	 * "AdvancedChallenges" or any unknown code returns null.
	 */
	public static Features byServerCode(String code) {
        for (Features item : values()) {
            if (item.getServerCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Two gates come before the lookup: a null code returns null without touching the brand
     * config, and a code the brand config does not report as enabled returns null. An enabled code
     * still gives null if no constant carries it. For example, "deals" gives DEALS when enabled
     * and null when disabled.
     */
    public static Features byServerCodeIfEnabled(String code) {
        if (code != null) {
            if (TortevoApplication.getComponent().brandConfig().isAnyFeatureEnabled(code)) {
                return Features.byServerCode(code);
            }
        }

        return null;
    }
    
    /**
     * Shared by the getAnalyticsAction overrides of the dynamic web tile constants, so they all
     * resolve their action in one place; it returns null for each of them.
     */
    private static String getAnalyticsActionForDynamicTile(Features feature) {
    	return null;
    }


    @Override
    public DisplayingType getDisplayingType() {
        return displayingType;
    }

    /**
     * Public, so callers can tell STANDARD constants from DYNAMIC ones; only the six dynamic web
     * tile constants use DYNAMIC.
     */
    public enum DisplayingType {
        STANDARD,
        DYNAMIC
    }

    /**
     * Private, so code outside this enum cannot name a level; brand filtering is offered through
     * getBrandFeatures.
     */
    private enum FeatureLevel {
    	BRAND,
    	USER
    }
}
