/*
 * Names the feature type strings that FeatureFactory.create switches on, and the one fromDTO
 * checks for its challenges consent rule, as constants of a source-only annotation. Each value is
 * compared exactly and case-sensitively against the type string, so the string, not the constant
 * name, is what has to match. Many constants here have no case in create and yield a
 * BaseKotlinFeature there.
 */
package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeatureType {
    /**
     * Fields of an annotation interface are implicitly public static final, which makes them
     * constant expressions usable as case labels; two labels with the same value in one switch
     * would not compile.
     */
    String TRIAL_PASS_WEB_VIEW = "trialPassWebView";
    String OWN_A_FRANCHISE = "ownAFranchise";
    String JOIN_NOW = "joinNow";
    String DYNAMIC_JOIN_NOW = "dynamicJoinNow";
    String MATRIX_WORKOUTS = "matrixWorkoutsWebView";
    String QLT_LOCATIONS = "qltLocations";
    String QLT_MEMBERSHIP_OPTIONS = "qltMembershipOptions";
    String TRAIN_AWAY = "trainAway";
    String CLUB_NEWS = "clubNews";
    String CHECK_IN = "checkIn";
    String CHECK_IN_EXTENDED = "checkInExtended";
    String CHECK_IN_HISTORY = "checkInHistory";
    String FIND_A_CLASS = "findAClass";
    String FIND_A_CLASS_PT = "findAClassPT";
    String FIND_A_CLASS_2 = "findAClass2";
    String MY_ACCOUNT = "myAccount";
    String MY_PROFILE = "myProfile";
    String MYE_APP_AUDIO = "myeAppAudio";
    String MY_ZONE = "myZone";
    String CHECK_IN_ACCESS_CARD = "checkinAccessCard";
    String PARTNER_LINKING = "partnerLinking";
    String ACCOUNT_LINKING = "accountLinking";
    String UPGRADE_ACCOUNT = "upgradeAccount";
    String NOTIFICATION_CENTER = "notificationCenter";
    String SIGN_OUT = "signOut";
    String RATE_CLUB_VISIT = "rateClubVisit";
    String RECORD_WORKOUT = "recordWorkout";
    String REWARDS_EXTENDED = "rewardsExtended";
    String SOCIAL_MEDIA = "socialMedia";
    String GUEST_PASS = "guestPass";
    String GUEST_PASS_FEATURE = "guestPassFeature";
    String REFER_A_FRIEND_COMBINED = "referAFriendCombined";
    String REFER_A_FRIEND_ADVANCED = "referAFriendAdvanced";
    String DYNAMIC_WEB_VIEW = "dynWebView";
    String DYNAMIC_WEB_VIEW1 = "dynWebView1";
    String DYNAMIC_WEB_VIEW2 = "dynWebView2";
    String DYNAMIC_WEB_VIEW3 = "dynWebView3";
    String DYNAMIC_WEB_VIEW4 = "dynWebView4";
    String DYNAMIC_WEB_VIEW5 = "dynWebView5";
    String DYNAMIC_WEB_VIEW6 = "dynWebView6";
    String DYNAMIC_WEB_VIEW7 = "dynWebView7";
    String DYNAMIC_WEB_VIEW8 = "dynWebView8";
    String SCAN_QR_CODE = "scanQRCode";
    /**
     * Neither EGYM_IDP nor EGYM_IDP_WITH_MMS has a case in create, so a feature of either type is
     * built as a BaseKotlinFeature.
     */
    String EGYM_IDP = "isEgymIDP";
    String EGYM_IDP_WITH_MMS = "isEgymIDPWithMMS";
    String E_GYM = "eGym";
    String BRING_A_FRIEND = "bringAFriendWebView";
    String LOCATE_A_GYM = "locateAGym";
    String HELP = "help";
    String MY_ACCOUNT2 = "myAccount2";
    String CANONICAL_MMS = "canonicalMMS";
    String VIRTUAL_CLASSES = "virtualClasses";

    //Advanced Workouts
    String ADVANCED_WORKOUTS = "advancedWorkouts";
    /**
     * These values are short generic words sharing one namespace with every other constant here;
     * "quickActions", for instance, differs from QUICK_ACTIONS_BUTTON's "quickActionsButton" only
     * by its suffix.
     */
    String ADVANCED_WORKOUTS_QUICK_START = "quickStart";
    String ADVANCED_WORKOUTS_MY_TEMPLATES = "myTemplates";
    String ADVANCED_WORKOUTS_TRAINER_TEMPLATES = "trainerTemplates";
    String ADVANCED_WORKOUTS_QUICK_ACTIONS = "quickActions";

    /**
     * Analysis feature
     */
    String ANALYSIS = "analysis";
    String DASHBOARD_TAB = "dashboardTab";

    /**
     * Activity feature
     */
    String ACTIVITY = "activity";
    String QUICK_ACTIONS_BUTTON = "quickActionsButton";

    String WORKOUTS = "workouts";
    String CHALLENGES = "challenges";
    String PT_SESSIONS = "ptSessions";
    String PRIVACY = "privacy";
    String PREVENTION_COURSES = "preventionCourses";
    String XID_SETTINGS = "xIDSettings";
    String APP_INFO = "appInfo";
    String ACCOUNT_SETTINGS = "accountSettings";
    String SETTINGS = "settings";
    String IN_APP_TOUR = "inAppTour";
    String APP_RATING = "appRating";
    String REWARDS = "rewards";
    /**
     * These dashboard and dffV2 entries have no case in create, so any such feature arrives as a
     * BaseKotlinFeature.
     */
    String DASHBOARD_V2_ENABLED = "dashboardV2";
    String DASHBOARD_V3_ENABLED = "dashboardV3";
    String DFF_V2_ENABLED = "dffV2";
    String DISCLAIMER = "disclaimer";
    String DEALS = "deals";
    String BOOK_APPOINTMENT = "bookAppointment";
    String MANAGE_MEMBERSHIP = "manageMembership";
    String MANAGE_MEMBERSHIP_ITEM = "manageMembershipItem";
    String CLUB_FINDER = "clubFinder";
    /**
     * The name and the value differ: SERVICE_FEEDBACK matches "npsFeedback", which create maps to
     * ServiceFeedbackFeatureValue.
     */
    String SERVICE_FEEDBACK = "npsFeedback";
    String EMAIL_PREFERENCES = "emailPreferences";
    String GOOGLE_PAY = "googlePay";
    String REQUEST_TRAINER = "requestTrainer";
    String EDIT_PROFILE = "editProfile";

    String CONNECTED_APPS_2 = "connectedApps2";
    String SHEALTH = "samsungHealth";

    String ADVANCED_SOCIAL = "advancedSocial";
    String ADVANCED_PRIVACY = "advancedPrivacy";
    String GOAL_CENTER = "goalCenter";
    String SOCIAL = "social";
    /**
     * CHALLENGES_2 matches "advancedChallenges", not the CHALLENGES value "challenges"; fromDTO
     * compares against this value to let "NOT_SET" consent count as enabled.
     */
    String CHALLENGES_2 = "advancedChallenges";
    String QLT_CHECK_IN = "qltCheckIn";
    String QLT_PLUS1 = "qltPlusOne";
    String QLT_PLUS1_MEMBERSHIP = "qltPlusOneMembership";
    String UPDATE_POLICY = "updatePolicy";
    String CAMPAIGN = "campaign";
    String NEWS_WIDGET = "newsWidget";
    String GOAL_CENTER_2 = "goalCenter2";
    String PERSONAL_TRAINING_WEB_VIEW = "personalTrainingWebView";
    String FEEDBACK = "feedback";

    String CONTACTS_AND_LOCATION = "contactsAndLocation";

    /**
     * FORCE_AVATAR_UPLOAD matches "forcePhotoUpload"; neither it nor
     * LOCKED_FEATURE_CUSTOM_TEXT_ENABLED has a case in create.
     */
    String FORCE_AVATAR_UPLOAD = "forcePhotoUpload";
    String LOCKED_FEATURE_CUSTOM_TEXT_ENABLED = "lockedFeatureCustomTextEnabled";
}
