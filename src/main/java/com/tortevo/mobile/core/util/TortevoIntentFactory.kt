/*
 * Builds the Intents, plus two Fragments, that open the app's screens, so code that depends on
 * ITortevoIntentsFactory can navigate without referring to each screen class. Each method forwards
 * its arguments, together with the Context given at construction, to a screen's own factory or to
 * a shared helper, and returns that result unchanged. Where the helper returns a nullable Intent,
 * that null reaches the caller. The class keeps no state besides the Context, so its methods can
 * be called in any order and any number of times. The Fragment-returning methods do not use the
 * Context.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.about.ui.PrivacyPolicyActivity
import com.tortevo.mobile.about.ui.TermsUseActivity
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.ActivityLevelsWorkoutsHistoryListFragment
import com.tortevo.mobile.app_tour.InAppTourActivity
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.core.model.features.FeatureNavigationUtils
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.ui.UniversalWebViewActivity
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity
import com.tortevo.mobile.egym.EGymAuthActivity
import com.tortevo.mobile.egym.EgymAuthLinkingArgs
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.EGymManualRegistrationAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.guest_mode.join_now.JoinNowWebViewActivity
import com.tortevo.mobile.info_screen.GenericInfoScreenFragment
import com.tortevo.mobile.location_permission.LocationPermissionActivity
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.login.presenter.FeatureArguments
import com.tortevo.mobile.my_profile.avatar_upload.ForceAvatarUploadActivity
import com.tortevo.mobile.my_profile.plugin.AbcLinkingActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.terms_and_conditions.TermsAndConditionsActivity

/**
 * The Context is the only state: each Intent-returning method passes it as the first argument to
 * its builder.
 */
class TortevoIntentFactory(private val context: Context) : ITortevoIntentsFactory {
    /**
     * A null userInfo is forwarded as is, and the same holds for the manual registration variant
     * below.
     */
    override fun eGymManualLinkAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent {
        return EGymManualLinkAdvancedWorkoutsActivity.createIntent(context, userInfo)
    }

    override fun eGymManualRegistrationAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent {
        return EGymManualRegistrationAdvancedWorkoutsActivity.createIntent(context, userInfo)
    }

    /**
     * Both start-screen methods pass the flag through and hard-code false as the third argument;
     * they differ only in calling createIntent or createIntentNotRoot.
     */
    override fun startActivityIntent(showButtonsBlockImmediately: Boolean): Intent {
        return StartActivity.createIntent(context, showButtonsBlockImmediately, false)
    }

    override fun startActivityNotRootIntent(showButtonsBlockImmediately: Boolean): Intent {
        return StartActivity.createIntentNotRoot(context, showButtonsBlockImmediately, false)
    }

    /**
     * This overload relies on the helper's own defaults, while the next one passes both check
     * flags explicitly.
     */
    override fun loginIntent(): Intent {
        return AuthenticationIntentUtils.createLoginIntent(context)
    }

    override fun loginIntent(
        shouldCheckLookup: Boolean,
        shouldCheckMigration: Boolean,
    ): Intent {
        return AuthenticationIntentUtils.createLoginIntent(context, shouldCheckLookup, shouldCheckMigration)
    }

    override fun inAppTourIntent(): Intent {
        return InAppTourActivity.createIntent(context)
    }

    /**
     * A null isFirstLogin is passed through unchanged, so the dashboard helper decides how an
     * unknown value is treated.
     */
    override fun dashboardIntent(isFirstLogin: Boolean?): Intent {
        return DashboardNavigationUtils.getDashboardIntent(context, isFirstLogin)
    }

    /**
     * Returns null whenever FeatureIntentHelper finds no locked-feature intent for the given name.
     */
    override fun lockedFeatureByTypeOrIdIntent(featureName: String): Intent? {
        return FeatureIntentHelper.getLockedFeatureByTypeOrId(context, featureName)
    }

    /**
     * Returns an array rather than a single Intent, so a feature can map to several intents; their
     * order comes from AuthenticationIntentUtils.
     */
    override fun getAuthenticationFeatureIntents(
        featureName: String,
        isFromLockedFeature: Boolean,
        featureArguments: FeatureArguments,
    ): Array<Intent> {
        return AuthenticationIntentUtils.getFeatureIntents(context, featureName, isFromLockedFeature, featureArguments)
    }

    override fun joinNowWebViewActivityIntent(): Intent {
        return JoinNowWebViewActivity.createIntent(context)
    }

    override fun containerGenericWelcomeActivityIntent(): Intent {
        return ContainerGenericWelcomeActivity.createIntent(context)
    }

    /**
     * Nullable result: the caller must handle the case where the helper produces no linking intent
     * for the expired services.
     */
    override fun accountLinkingOrFacebookLinkingIntent(
        featuresRepository: IFeaturesRepository,
        expiredServices: List<String>,
    ): Intent? {
        return FeatureNavigationUtils.goToAccountLinkingOrFacebookLinkingIntent(context, featuresRepository, expiredServices)
    }

    override fun privacyPolicyUpdateActivityIntent(privacyPolicyAccepted: Boolean, tacAccepted: Boolean): Intent {
        return PrivacyPolicyUpdateActivity.createIntent(context, privacyPolicyAccepted, tacAccepted)
    }

    override fun forceAvatarUploadActivityIntent(): Intent {
        return ForceAvatarUploadActivity.createIntent(context)
    }

    override fun dashboard2InterstitialActivityIntent(): Intent {
        return Dashboard2InterstitialActivity.createIntent(context)
    }

    /**
     * The feature is looked up by the fixed key "myProfile", and the result is null if the helper
     * resolves no intent for it.
     */
    override fun myProfileActivityIntent(): Intent? {
        return FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "myProfile")
    }

    /**
     * Same lookup as myProfileActivityIntent, using the fixed key "checkIn".
     */
    override fun checkInIntent(): Intent? {
        return FeatureIntentHelper.getIntentByFeatureTypeOrId(context, "checkIn")
    }

    override fun notificationCenterActivityIntent(): Intent {
        return NotificationCenterActivity.createIntent(context)
    }

    override fun privacyLockedActivityIntent(type: String): Intent {
        return PrivacyLockedActivity.createIntent(context, type)
    }

    /**
     * This overload also hands an Intent to PrivacyLockedActivity; the single-argument overload
     * above passes only the type.
     */
    override fun privacyLockedActivityIntent(type: String, intent: Intent): Intent {
        return PrivacyLockedActivity.createIntent(context, type, intent)
    }

    /**
     * Unlike featureIntent below, this requires a non-null id; both return null when the helper
     * yields no intent.
     */
    override fun lockedFeatureIntent(type: String, id: String): Intent? {
        return FeatureIntentHelper.getLockedFeatureIntent(context, type, id)
    }

    override fun featureIntent(type: String, id: String?): Intent? {
        return FeatureIntentHelper.getIntent(context, type, id)
    }

    /**
     * analyticsName may be null, while url and screeName are required and forwarded in the same
     * order.
     */
    override fun universalWebViewIntent(url: String, screeName: String, analyticsName: String?): Intent {
        return UniversalWebViewActivity.createIntent(context, url, screeName, analyticsName)
    }

    override fun abcLinkingIntent(serviceId: String, serviceName: String, featureType: String): Intent {
        return AbcLinkingActivity.createIntent(context, serviceId, serviceName, featureType)
    }

    override fun eGymAuthLinkingIntent(args: EgymAuthLinkingArgs): Intent {
        return EGymAuthActivity.createIntent(context, args)
    }

    /**
     * Builds a Fragment instead of an Intent, so the Context is not used.
     */
    override fun activityLevelsWorkoutsHistoryFragment(): Fragment {
        return ActivityLevelsWorkoutsHistoryListFragment.newInstance()
    }

    /**
     * Both activity methods open ActivityHomeActivity: this one passes "myActivity" as the second
     * argument, and activityHomeIntent passes null.
     */
    override fun activityLevelsIntent(): Intent {
        return ActivityHomeActivity.createIntent(context, "myActivity")
    }

    override fun activityHomeIntent(): Intent {
        return ActivityHomeActivity.createIntent(context, null)
    }

    /**
     * Details and leaderboard open the same ChallengeInfoActivity and differ only in the boolean
     * third argument: false here, true for the leaderboard.
     */
    override fun challengeDetailsIntent(challengeId: Long): Intent {
        return ChallengeInfoActivity.createIntent(context, challengeId, false)
    }

    override fun challengeLeaderboardIntent(challengeId: Long): Intent {
        return ChallengeInfoActivity.createIntent(context, challengeId, true)
    }

    /**
     * The advanced challenge variants use separate activities from the challenges2 package, each
     * taking only the challenge id.
     */
    override fun advancedChallengeDetailsIntent(challengeId: Long): Intent {
        return ChallengeDetailsActivity.createIntent(context, challengeId)
    }

    override fun advancedChallengeLeaderboardIntent(challengeId: Long): Intent {
        return ChallengeLeaderboardActivity.createIntent(context, challengeId)
    }

    /**
     * Opens RewardsActivity from the rewards_legacy package, whereas rewardsExtendedIntent opens
     * RewardsTabbedActivity.
     */
    override fun rewardsIntent(): Intent {
        return RewardsActivity.createIntent(context)
    }

    override fun rewardsExtendedIntent(): Intent {
        return RewardsTabbedActivity.createIntent(context)
    }

    /**
     * fromFeature and challengeName may be null; appsFilter is forwarded as given, including an
     * empty list.
     */
    override fun connectedAppsIntent(
        fromFeature: String?,
        appsFilter: List<String>,
        challengeName: String?,
    ): Intent {
        return ConnectedAppsActivity.createIntent(context, fromFeature, appsFilter, challengeName)
    }

    override fun termsAndConditionsIntent(): Intent {
        return TermsAndConditionsActivity.createIntent(context)
    }

    /**
     * Both location methods open LocationsActivity through different factory methods, keyed by a
     * reward id here and by an earn-rule id below.
     */
    override fun locationsAvailableForReward(rewardId: String): Intent {
        return LocationsActivity.createIntentForReward(context, rewardId)
    }

    override fun locationsAvailableForEarnRule(ruleId: String): Intent {
        return LocationsActivity.createIntentForEarnRule(context, ruleId)
    }

    /**
     * The three show flags and the apps filter are passed positionally in the same order, so
     * reordering the parameters on either side would silently swap flags.
     */
    override fun challenges2OnboardingIntent(
        showPrivacyPolicy: Boolean,
        showProfilePrivacy: Boolean,
        showConnectedApps: Boolean,
        appsFilter: List<String>,
    ): Intent {
        return ChallengesOnboardingActivity.createIntent(
            context,
            showPrivacyPolicy,
            showProfilePrivacy,
            showConnectedApps,
            appsFilter
        )
    }

    /**
     * The barcode text and its ZXing BarcodeFormat are forwarded together, so the full-screen
     * activity gets the format explicitly.
     */
    override fun fullScreenBarcodeIntent(barcode: String, format: BarcodeFormat): Intent {
        return FullScreenBarcodeActivity.createIntent(context, barcode, format)
    }

    override fun locationRequestScreenIntent(): Intent {
        return LocationPermissionActivity.createIntent(context)
    }

    /**
     * Returns the concrete GenericInfoScreenFragment type, and data is forwarded to newInstance
     * without a Context.
     */
    override fun genericInfoScreen(data: Int): GenericInfoScreenFragment {
        return GenericInfoScreenFragment.newInstance(data)
    }

    /**
     * Expression body, so the return type is whatever PrivacyPolicyActivity.createIntent returns.
     */
    override fun privacyPolicyActivityIntent() = PrivacyPolicyActivity.createIntent(context)

    /**
     * Mirrors privacyPolicyActivityIntent, opening TermsUseActivity with only the Context.
     */
    override fun termsOfUseActivityIntent(): Intent {
        return TermsUseActivity.createIntent(context)
    }
}
