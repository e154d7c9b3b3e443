/*
 * Supplies configuration and feature objects to a Dagger object graph. Two root objects, the
 * brand-wide and the user-specific feature configs, are read from stored preferences and replaced
 * by a new default instance when nothing is stored. Many methods then return one sub-config taken
 * from one of those two roots, so they depend on the root being non-null. Feature objects are
 * looked up in the features repository by a fixed string id and cast to the type the caller
 * expects. The standardized-flow config is chosen between two branches of the brand config by a
 * brand flag.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsMyTemplatesFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickStartFeature;
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsTrainerTemplatesFeature;
import com.tortevo.mobile.analysis.feature.IAnalysisFeature;
import com.tortevo.mobile.campaign.feature.CampaignFeature;
import com.tortevo.mobile.campaign.feature.NewsFeature;
import com.tortevo.mobile.challenges2.feature.Challenges2Feature;
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature;
import com.tortevo.mobile.connected_apps.shealth.model.SHealthPermission;
import com.tortevo.mobile.contacts.feature.IContactsFeature;
import com.tortevo.mobile.core.model.features.CheckInExtendedFeature;
import com.tortevo.mobile.core.model.features.EGymFeature;
import com.tortevo.mobile.core.model.features.GuestPassFeature;
import com.tortevo.mobile.core.model.features.IFindAClass2Feature;
import com.tortevo.mobile.core.model.features.IFindAClassFeature;
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.model.features.model.IAccountSettingsFeature;
import com.tortevo.mobile.core.model.features.model.IEditProfileFeature;
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature;
import com.tortevo.mobile.dynamic_features.model.AdvancedPrivacyConfig;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.CanonicalMmsConfig;
import com.tortevo.mobile.dynamic_features.model.ConnectedApps2Config;
import com.tortevo.mobile.dynamic_features.model.DisclaimerConfig;
import com.tortevo.mobile.dynamic_features.model.FindAClassConfig;
import com.tortevo.mobile.dynamic_features.model.FindClass;
import com.tortevo.mobile.dynamic_features.model.FindClassPt;
import com.tortevo.mobile.dynamic_features.model.GuestModeWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.JoinNow;
import com.tortevo.mobile.dynamic_features.model.JoinNowWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.MyeAppAudioConfig;
import com.tortevo.mobile.dynamic_features.model.OwnFranchise;
import com.tortevo.mobile.dynamic_features.model.PartnerLinkingConfig;
import com.tortevo.mobile.dynamic_features.model.PrivacyPolicyUrlConfig;
import com.tortevo.mobile.dynamic_features.model.RateClubVisitFeatureConfig;
import com.tortevo.mobile.dynamic_features.model.SignInWebConfig;
import com.tortevo.mobile.dynamic_features.model.SubmitFeedbackConfig;
import com.tortevo.mobile.dynamic_features.model.TerminologyConfig;
import com.tortevo.mobile.dynamic_features.model.TermsOfUseUrlConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature;
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature;
import com.tortevo.mobile.qlt_plus1.feature.QltPlus1Feature;
import com.tortevo.mobile.qlt_plus1_membership.feature.QltPlus1MembershipFeature;
import com.tortevo.mobile.referrals.IReferFriendAdvancedFeature;
import com.tortevo.mobile.rewards.feature.RewardsFeature;
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeature;
import com.tortevo.mobile.support.feature.IFeedbackFeature;

import dagger.Module;
import dagger.Provides;

/**
 * Stateless: every method builds its result from its parameters on each call, and the module keeps
 * no fields or caches of its own.
 */
@Module
public class FeatureConfigModule {

    @Provides
    protected BrandFeatureConfigs provideBrandFeatureConfigs(Preference<BrandFeatureConfigs> brandFeatureConfigsPreference) {
        // The preference may hold nothing yet, for example before any config has been stored, so
        // the result is checked before use.
        BrandFeatureConfigs settings = brandFeatureConfigsPreference.get();
        // Falls back to a new empty instance so that getter calls on the result elsewhere in this
        // module never hit a null receiver. The default is not written back to the preference, so
        // each call made while nothing is stored builds a fresh instance.
        return settings != null ? settings : new BrandFeatureConfigs();
    }

    /**
     * Same null-to-default rule as the brand config above, applied to the user-specific config
     * that backs the join-now, own-franchise, find-a-class and feedback lookups below.
     */
    protected UserFeatureConfigs provideUserFeatureConfigs(Preference<UserFeatureConfigs> userFeatureConfigsPreference) {
        UserFeatureConfigs settings = userFeatureConfigsPreference.get();
        // A null stored value yields a new UserFeatureConfigs rather than null, so the sub-config
        // getters below can be called without a null check.
        return settings != null ? settings : new UserFeatureConfigs();
    }

    /**
     * The returned IStandardizedFlowConfig is one of two sub-configs of the same brand config;
     * callers get the interface and cannot tell which branch was picked.
     */
    @Provides
    protected IStandardizedFlowConfig provideIStandardizedFlowConfig(BrandFeatureConfigs brandFeatureConfigs, IBrandConfig iBrandConfig) {
        // The flag is read again on each call, so a brand that enables migration gets the migrate
        // branch, and otherwise the standardized branch is returned.
        if (iBrandConfig.migrateFromClassicToStandardizedEnabled())
            return brandFeatureConfigs.getMigrate();
        else
            return brandFeatureConfigs.getStandardized();
    }

    @Provides
    protected TrailPassConfig forTrialPass(BrandFeatureConfigs settings) {
        return settings.getTrialPass();
    }

    protected ConnectedApps2Config connectedApps2(BrandFeatureConfigs settings) {
        return settings.getConnectedApps2();
    }

    @Provides
    protected JoinNowWelcomeConfig joinNow(BrandFeatureConfigs settings) {
        return settings.getJoinNow();
    }

    @Provides
    protected GuestModeWelcomeConfig guestModeWelcomeConfig(BrandFeatureConfigs settings) {
        return settings.getGuestModeWelcomeConfig();
    }

    protected TerminologyConfig terminologyConfig(final BrandFeatureConfigs brandFeatureConfigs) {
        return brandFeatureConfigs.getTerminologyConfig();
    }

    @JoinNow
    protected UrlConfig forJoinNow(UserFeatureConfigs settings) {
        return settings.getJoinNow();
    }

    protected MyeAppAudioConfig forMyeAppAudio(UserFeatureConfigs settings) {
        return settings.getMyeAppAudio();
    }

    protected RateClubVisitFeatureConfig forRateClubVisitReasons(UserFeatureConfigs settings) {
        return settings.getRateClubVisit();
    }

    @FindClass
    protected FindAClassConfig forFindAClass(UserFeatureConfigs settings) {
        return settings.getFindAClass();
    }

    @OwnFranchise
    protected UrlConfig forOwnFranchise(UserFeatureConfigs settings) {
        return settings.getOwnFranchise();
    }

    @FindClassPt
    protected FindAClassConfig forFindAClassPt(UserFeatureConfigs settings) {
        return settings.getFindAClassPT();
    }

    protected PartnerLinkingConfig forPartnerLinking(UserFeatureConfigs settings) {
        return settings.getPartnerLinkingConfig();
    }

    protected SubmitFeedbackConfig forSubmitFeedback(UserFeatureConfigs settings) {
        return settings.getFeedback();
    }

    protected SignInWebConfig forSignInWeb(BrandFeatureConfigs settings) {
        return settings.getSignInWeb();
    }

    /**
     * The feature is found by its string id, not by its type, so the id must match the one the
     * repository stores. If the repository returns null, the cast passes it through as null. If it
     * returns an object of another type, the cast throws ClassCastException. The lookup methods
     * below all follow this pattern.
     */
    protected RateClubVisitFeature rateClubVisitFeature(IFeaturesRepository featuresRepository) {
        return (RateClubVisitFeature)featuresRepository.findFeatureById("rateClubVisit");
    }

    protected EGymFeature eGymFeature(IFeaturesRepository featuresRepository) {
        return (EGymFeature) featuresRepository.findFeatureById("eGym");
    }

    protected IMyAccountCanonicalFeature myAccountCanonicalFeature(IFeaturesRepository featuresRepository) {
        return (IMyAccountCanonicalFeature) featuresRepository.findFeatureById("myAccount2");
    }

    protected CanonicalMmsConfig providesCanonicalMmsConfig(BrandFeatureConfigs settings) {
        return settings.getCanonicalMms();
    }

    /**
     * Unlike the plain getters, this derives a value: the brand's SHealth config is handed to the
     * companion-object factory SHealthPermission.Companion.byBrandSettings, which builds the
     * permission from it.
     */
    protected SHealthPermission provideSHealthBrandPermission(BrandFeatureConfigs settings) {
        return SHealthPermission.Companion.byBrandSettings(settings.getSHealthConfig());
    }

    /**
     * Reads the FAQ URL from the brand config, while the join-now and own-franchise URLs come from
     * the user config; this method has no qualifier annotation.
     */
    protected UrlConfig providesFaqUrlConfig(BrandFeatureConfigs settings) {
        return settings.getFaqUrlConfig();
    }

    protected AdvancedPrivacyConfig providesAdvancedPrivacyConfig(BrandFeatureConfigs settings) {
        return settings.getAdvancedPrivacyConfig();
    }

    /**
     * Returns the disclaimer sub-config as stored, with no null check of its own, so a missing
     * sub-config reaches callers as null.
     */
    @Provides
    protected DisclaimerConfig providesDisclaimerConfig(BrandFeatureConfigs settings) {
        return settings.getDisclaimerConfig();
    }

    protected PrivacyPolicyUrlConfig providesPrivacyPolicyUrlConfig(BrandFeatureConfigs settings) {
        return settings.getPrivacyUrl();
    }

    protected TermsOfUseUrlConfig providesTermsOfUseUrlConfig(BrandFeatureConfigs settings) {
        return settings.getTermsUrl();
    }

    /**
     * Like the other lookups, a result of null here means the repository returned nothing for
     * "checkInExtended".
     */
    protected CheckInExtendedFeature providesCheckInExtendedFeature(IFeaturesRepository featuresRepository) {
        return (CheckInExtendedFeature) featuresRepository.findFeatureById("checkInExtended");
    }

    protected CheckInHistoryFeature providesCheckInHistoryFeature(IFeaturesRepository featuresRepository) {
        return (CheckInHistoryFeature) featuresRepository.findFeatureById("checkInHistory");
    }

    /**
     * The four advanced-workouts features use short ids ("quickStart", "quickActions",
     * "myTemplates", "trainerTemplates") that share no prefix, so each must match the repository's
     * key exactly.
     */
    protected IAdvancedWorkoutsQuickStartFeature providesAdvancedWorkoutsQuickStartFeature(IFeaturesRepository featuresRepository) {
        return (IAdvancedWorkoutsQuickStartFeature) featuresRepository.findFeatureById("quickStart");
    }

    protected IAdvancedWorkoutsQuickActionsFeature providesAdvancedWorkoutsQuickActionsFeature(IFeaturesRepository featuresRepository) {
        return (IAdvancedWorkoutsQuickActionsFeature) featuresRepository.findFeatureById("quickActions");
    }

    protected IAdvancedWorkoutsMyTemplatesFeature providesAdvancedWorkoutsMyTemplatesFeature(IFeaturesRepository featuresRepository) {
        return (IAdvancedWorkoutsMyTemplatesFeature) featuresRepository.findFeatureById("myTemplates");
    }

    protected IAdvancedWorkoutsTrainerTemplatesFeature providesAdvancedWorkoutsTrainerTemplatesFeature(IFeaturesRepository featuresRepository) {
        return (IAdvancedWorkoutsTrainerTemplatesFeature) featuresRepository.findFeatureById("trainerTemplates");
    }

    protected IAnalysisFeature providesAnalysisFeature(IFeaturesRepository featuresRepository) {
        return (IAnalysisFeature) featuresRepository.findFeatureById("analysis");
    }

    protected IFindAClassFeature provideFindAClassFeature(IFeaturesRepository iFeaturesRepository) {
        return (IFindAClassFeature) iFeaturesRepository.findFeatureById("findAClass");
    }

    protected IFindAClass2Feature provideFindAClass2Feature(IFeaturesRepository iFeaturesRepository) {
        return (IFindAClass2Feature) iFeaturesRepository.findFeatureById("findAClass2");
    }

    /**
     * The id "npsFeedback" differs from the type name, and the same goes for "advancedChallenges",
     * "rewardsExtended", "contactsAndLocation" and "updatePolicy" below. Changing a type name does
     * not change its lookup key.
     */
    protected ServiceFeedbackFeature provideServiceFeedbackFeature(IFeaturesRepository iFeaturesRepository) {
        return (ServiceFeedbackFeature) iFeaturesRepository.findFeatureById("npsFeedback");
    }

    /**
     * "quickActionsButton" is a different key from "quickActions" above, and each is cast to its
     * own interface.
     */
    protected IQuickActionsButtonFeature provideQuickActionsButtonFeature(IFeaturesRepository featuresRepository) {
        return (IQuickActionsButtonFeature) featuresRepository.findFeatureById("quickActionsButton");
    }

    protected GoalCenter2Feature provideGoalCenter2Feature(IFeaturesRepository iFeaturesRepository) {
        return (GoalCenter2Feature) iFeaturesRepository.findFeatureById("goalCenter2");
    }

    protected IRequestTrainerFeature provideRequestTrainerFeature(IFeaturesRepository iFeaturesRepository) {
        return (IRequestTrainerFeature) iFeaturesRepository.findFeatureById("requestTrainer");
    }

    protected IEditProfileFeature provideEditProfileFeature(IFeaturesRepository iFeaturesRepository) {
        return (IEditProfileFeature) iFeaturesRepository.findFeatureById("editProfile");
    }

    protected IAccountSettingsFeature provideAccountSettingsFeature(IFeaturesRepository iFeaturesRepository) {
        return (IAccountSettingsFeature) iFeaturesRepository.findFeatureById("accountSettings");
    }

    protected IReferFriendAdvancedFeature provideReferFriendAdvancedFeature(IFeaturesRepository iFeaturesRepository) {
        return (IReferFriendAdvancedFeature) iFeaturesRepository.findFeatureById("referAFriendAdvanced");
    }

    protected IContactsFeature provideContactsFeature(IFeaturesRepository iFeaturesRepository) {
        return (IContactsFeature) iFeaturesRepository.findFeatureById("contactsAndLocation");
    }

    protected Challenges2Feature provideChallenges2Feature(IFeaturesRepository iFeaturesRepository) {
        return (Challenges2Feature) iFeaturesRepository.findFeatureById("advancedChallenges");
    }

    protected GuestPassFeature provideGuestPassFeature(IFeaturesRepository iFeaturesRepository) {
        return (GuestPassFeature) iFeaturesRepository.findFeatureById("guestPassFeature");
    }

    protected RewardsFeature provideRewardsFeature(IFeaturesRepository iFeaturesRepository) {
        return (RewardsFeature) iFeaturesRepository.findFeatureById("rewardsExtended");
    }

    /**
     * "qltPlusOne" and "qltPlusOneMembership" are separate keys yielding two distinct feature
     * types.
     */
    protected QltPlus1Feature provideQltPlus1Feature(IFeaturesRepository iFeaturesRepository) {
        return (QltPlus1Feature) iFeaturesRepository.findFeatureById("qltPlusOne");
    }

    protected QltPlus1MembershipFeature provideQltPlus1MembershipFeature(IFeaturesRepository iFeaturesRepository) {
        return (QltPlus1MembershipFeature) iFeaturesRepository.findFeatureById("qltPlusOneMembership");
    }

    protected PrivacyUpdateFeature providePrivacyUpdateFeature(IFeaturesRepository iFeaturesRepository) {
        return (PrivacyUpdateFeature) iFeaturesRepository.findFeatureById("updatePolicy");
    }

    protected CampaignFeature provideCampaignFeature(IFeaturesRepository iFeaturesRepository) {
        return (CampaignFeature) iFeaturesRepository.findFeatureById("campaign");
    }

    protected NewsFeature provideNewsFeature(IFeaturesRepository iFeaturesRepository) {
        return (NewsFeature) iFeaturesRepository.findFeatureById("newsWidget");
    }

    /**
     * The last lookup. Its generated factory calls it through a FeatureConfigModule instance, so
     * it stays an instance method even though it uses no module state.
     */
    protected IFeedbackFeature provideFeedbackFeature(IFeaturesRepository iFeaturesRepository) {
        return (IFeedbackFeature) iFeaturesRepository.findFeatureById("feedback");
    }
}
