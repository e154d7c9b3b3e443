/*
 * Turns feature descriptions into Feature objects. fromDTO unpacks a FeatureDto and wraps its
 * state in an anonymous State whose type() folds the privacy consent status, the exerciser's
 * setting and the lock flag into one code. It then hands everything to create. create picks the
 * concrete Feature class by an exact match on the type string and passes the same context, id,
 * group, state, order, span and preferences to each class. Any type string without its own case
 * falls back to BaseKotlinFeature, and callers may also call create directly with their own State.
 */
package com.tortevo.mobile.core.model.features;

import android.content.Context;

import com.tortevo.mobile.activity.ActivityFeatureValue;
import com.tortevo.mobile.advanced_workouts.landing.model.AdvancedWorkoutsMyTemplatesFeatureValue;
import com.tortevo.mobile.advanced_workouts.landing.model.AdvancedWorkoutsQuickActionsFeatureValue;
import com.tortevo.mobile.advanced_workouts.landing.model.AdvancedWorkoutsQuickStartFeatureValue;
import com.tortevo.mobile.advanced_workouts.landing.model.AdvancedWorkoutsTrainerTemplatesFeatureValue;
import com.tortevo.mobile.analysis.feature.AnalysisFeatureValue;
import com.tortevo.mobile.contacts.feature.ContactsFeatureValue;
import com.tortevo.mobile.core.model.features.dto.FeatureDto;
import com.tortevo.mobile.core.model.features.model.AccountSettingsFeature;
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature;
import com.tortevo.mobile.core.model.features.model.CampaignFeatureValue;
import com.tortevo.mobile.core.model.features.model.Challenges2FeatureValue;
import com.tortevo.mobile.core.model.features.model.EditProfileFeature;
import com.tortevo.mobile.core.model.features.model.GoalCenter2FeatureValue;
import com.tortevo.mobile.core.model.features.model.NewsFeatureValue;
import com.tortevo.mobile.core.model.features.model.PrivacyUpdateFeatureValue;
import com.tortevo.mobile.core.model.features.model.QltPlus1FeatureValue;
import com.tortevo.mobile.core.model.features.model.QltPlus1MembershipFeatureValue;
import com.tortevo.mobile.core.model.features.model.QuickActionsButtonFeatureValue;
import com.tortevo.mobile.core.model.features.model.ReferFriendAdvancedFeatureValue;
import com.tortevo.mobile.core.model.features.model.RequestTrainerFeature;
import com.tortevo.mobile.core.model.features.model.RewardsFeatureValue;
import com.tortevo.mobile.dashboard3.DashboardTabDefinitionFeatureValue;
import com.tortevo.mobile.dynamic_web_view.DynamicWebViewFeatureValue;
import com.tortevo.mobile.guest_mode.dynamic_join_now.DynamicJoinNowFeatureValue;
import com.tortevo.mobile.my_account2.feature.MyAccountCanonicalFeature;
import com.tortevo.mobile.myaccount.MyAccountFeatureValue;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeatureValue;
import com.tortevo.mobile.support.feature.FeedbackFeatureValue;
import com.tortevo.mobile.virtual_classes.feature.VirtualClassesFeatureValue;
import com.tortevo.mobile.webview.WebViewFeatureValue;

import java.util.Map;

/**
 * Abstract with only static members, so it cannot be instantiated directly with new; both factory
 * methods are called on the class itself.
 */
public abstract class FeatureFactory {

    /**
     * Returns null for a null DTO instead of throwing. Otherwise the DTO's getState() must be
     * non-null, because the State built here dereferences it as soon as it is created. The id,
     * type, group, order, span and preferences go to create unchanged, so a null type from the DTO
     * fails there.
     */
    public static Feature fromDTO(Context context, final FeatureDto featureDTO, ILocalisationUseCase iluc) {
        return featureDTO == null ? null : create(
                context,
                featureDTO.getId(), featureDTO.getType(),
                featureDTO.getGroup(),
                new State() {
                    // Captured once when the State is created and returned as is by
                    // privacyConsentStatus(); the lock flag, the exerciser setting and the lock
                    // reason, by contrast, are read from featureDTO's state on every call.
                    private final String privacyConsentStatus = featureDTO.getState().getPrivacyConsentStatus();

                    @Override
                    public int type() {
                        // The code produced is 1 if locked, else 2 if not enabled, else 0. With no
                        // consent status the exerciser's own setting decides enabled; with a
                        // status, only "GRANTED" counts, plus "NOT_SET" for CHALLENGES_2.
                        boolean enabled;
                        if (privacyConsentStatus == null) {//no privacy consent status: fall back to the exerciser's setting
                            enabled = featureDTO.getState().isEnabledByExerciser();
                        } else {
                            // Example: status "NOT_SET" makes type "advancedChallenges" enabled
                            // but any other type disabled, so an unlocked challenges feature
                            // returns 0 while an unlocked "checkIn" returns 2. Any status other
                            // than these two disables both.
                            if (FeatureType.CHALLENGES_2.equals(featureDTO.getType())) {
                                enabled = "GRANTED".equals(privacyConsentStatus) ||
                                        "NOT_SET".equals(privacyConsentStatus); //enabled until consent is explicitly refused
                            } else {
                                enabled = "GRANTED".equals(privacyConsentStatus);
                            }
                        }
                        // The lock check comes after enabled is worked out but wins over it. A
                        // locked feature returns 1 whether or not consent was granted, so 2 is
                        // only ever returned for unlocked features.
                        if (featureDTO.getState().isLocked()) {
                            return 1; // locked
                        }
                        if (!enabled) {
                            return 2; // disabled
                        }
                        return 0; // enabled
                    }

                    @Override
                    public String lockReason() {
                        // Returned regardless of the lock flag; type() decides locking from
                        // isLocked() alone and never consults this reason.
                        return featureDTO.getState().getLockReason();
                    }

                    @Override
                    public String privacyConsentStatus() {
                        return privacyConsentStatus;
                    }
                },
                featureDTO.getOrder(),
                featureDTO.getSpan(),
                featureDTO.getPreferences(),
                iluc);
    }

    public static Feature create(Context context,
                                 String id,
                                 String type,
                                 @FeatureGroup String group,
                                 State state,
                                 int order,
                                 int span,
                                 Map<String, Object> preferences,
                                 ILocalisationUseCase iluc) {
        // A switch on a String uses equals, so matching is exact and case-sensitive, and a null
        // type throws NullPointerException before any case is tried. Stacked case labels fall
        // through to one constructor, so several type strings can share a class while each
        // instance still receives its own type string.
        switch (type) {
            // All six dynamic web view type strings build the same class; the type argument is
            // what tells the instances apart.
            case FeatureType.DYNAMIC_WEB_VIEW:
            case FeatureType.DYNAMIC_WEB_VIEW1:
            case FeatureType.DYNAMIC_WEB_VIEW2:
            case FeatureType.DYNAMIC_WEB_VIEW3:
            case FeatureType.DYNAMIC_WEB_VIEW4:
            case FeatureType.DYNAMIC_WEB_VIEW5:
                return new DynamicWebViewFeatureValue(context, id, type, group, state, order, span, preferences, iluc);
            case FeatureType.DYNAMIC_JOIN_NOW:
                return new DynamicJoinNowFeatureValue(context, id, type, group, state, order, span, preferences, iluc);
            // These eleven types are all shown through the generic WebViewFeatureValue; adding a
            // type label here is enough to give it that class.
            case FeatureType.TRIAL_PASS_WEB_VIEW:
            case FeatureType.OWN_A_FRANCHISE:
            case FeatureType.JOIN_NOW:
            case FeatureType.MATRIX_WORKOUTS:
            case FeatureType.QLT_LOCATIONS:
            case FeatureType.QLT_MEMBERSHIP_OPTIONS:
            case FeatureType.CLUB_FINDER:
            case FeatureType.BOOK_APPOINTMENT:
            case FeatureType.TRAIN_AWAY:
            case FeatureType.CLUB_NEWS:
            case FeatureType.PERSONAL_TRAINING_WEB_VIEW:
                return new WebViewFeatureValue(context, id, type, group, state, order, span, preferences, iluc);
            case FeatureType.CHECK_IN_EXTENDED:
                return new CheckInExtendedFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.CHECK_IN:
                return new CheckInFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.CHECK_IN_HISTORY:
                return new CheckInHistoryFeatureValue(context, id, type, group, state, order, span, preferences);
            // Both class-finder types share FindAClassFeature, while FIND_A_CLASS_2 gets its own
            // class below.
            case FeatureType.FIND_A_CLASS:
            case FeatureType.FIND_A_CLASS_PT:
                return new FindAClassFeature(context, id, type, group, state, order, span, preferences);
            case FeatureType.FIND_A_CLASS_2:
                return new FindAClass2Feature(context, id, type, group, state, order, span, preferences);
            case FeatureType.MY_ACCOUNT:
                // iluc reaches only six constructors: the dynamic web view, dynamic join now, web
                // view, MY_ACCOUNT, E_GYM and MY_ACCOUNT2 branches. Every other class, the default
                // included, is built without it.
                return new MyAccountFeatureValue(context, id, type, group, state, order, span, preferences, iluc);
            case FeatureType.MYE_APP_AUDIO:
                return new MyeAppAudioFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.MY_PROFILE:
                return new MyProfileFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.PARTNER_LINKING:
                return new PartnerLinkingFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.RATE_CLUB_VISIT:
                return new RateClubVisitFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.RECORD_WORKOUT:
                return new RecordWorkoutFeatureValue(context, id, type, group, state, order, span, preferences);
            // Only REWARDS_EXTENDED reaches RewardsFeatureValue; the plain REWARDS type string
            // ("rewards") has no case and takes the default.
            case FeatureType.REWARDS_EXTENDED:
                return new RewardsFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.SOCIAL_MEDIA:
                return new SocialMediaFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.REFER_A_FRIEND_ADVANCED:
                return new ReferFriendAdvancedFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.E_GYM:
                return new EGymFeatureValue(context, id, type, group, state, order, span, preferences, iluc);
            // Two type strings, "guestPass" and "guestPassFeature", map to the same class.
            case FeatureType.GUEST_PASS:
            case FeatureType.GUEST_PASS_FEATURE:
                return new GuestPassFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.MY_ACCOUNT2:
                return new MyAccountCanonicalFeature(context, id, type, group, state, order, span, preferences, iluc);
            case FeatureType.VIRTUAL_CLASSES:
                return new VirtualClassesFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ADVANCED_WORKOUTS_QUICK_START:
                return new AdvancedWorkoutsQuickStartFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ADVANCED_WORKOUTS_MY_TEMPLATES:
                return new AdvancedWorkoutsMyTemplatesFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ADVANCED_WORKOUTS_TRAINER_TEMPLATES:
                return new AdvancedWorkoutsTrainerTemplatesFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ADVANCED_WORKOUTS_QUICK_ACTIONS:
                return new AdvancedWorkoutsQuickActionsFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ANALYSIS:
                return new AnalysisFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.DASHBOARD_TAB:
                return new DashboardTabDefinitionFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.ACTIVITY:
                return new ActivityFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.SERVICE_FEEDBACK:
                return new ServiceFeedbackFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.QUICK_ACTIONS_BUTTON:
                return new QuickActionsButtonFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.REQUEST_TRAINER:
                return new RequestTrainerFeature(context, id, type, group, state, order, span, preferences);
            case FeatureType.EDIT_PROFILE:
                return new EditProfileFeature(context, id, type, group, state, order, span, preferences);
            case FeatureType.ACCOUNT_SETTINGS:
                return new AccountSettingsFeature(context, id, type, group, state, order, span, preferences);
            case FeatureType.CONTACTS_AND_LOCATION:
                return new ContactsFeatureValue(context, id, type, group, state, order, span, preferences);
            // CHALLENGES_2 is also the one type that fromDTO treats as enabled while consent is
            // "NOT_SET".
            case FeatureType.CHALLENGES_2:
                return new Challenges2FeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.QLT_PLUS1:
                return new QltPlus1FeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.QLT_PLUS1_MEMBERSHIP:
                return new QltPlus1MembershipFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.UPDATE_POLICY:
                return new PrivacyUpdateFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.CAMPAIGN:
                return new CampaignFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.NEWS_WIDGET:
                return new NewsFeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.GOAL_CENTER_2:
                return new GoalCenter2FeatureValue(context, id, type, group, state, order, span, preferences);
            case FeatureType.FEEDBACK:
                return new FeedbackFeatureValue(context, id, type, group, state, order, span, preferences);
            // Any type string without a case, including FeatureType constants not listed above,
            // yields a BaseKotlinFeature rather than null or an exception. As a result, create
            // never returns null.
            default:
                return new BaseKotlinFeature(context, id, type, group, state, order, span, preferences);
        }
    }
}
