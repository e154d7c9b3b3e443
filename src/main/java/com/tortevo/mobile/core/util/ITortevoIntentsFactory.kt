/*
 * Declares the factory that callers ask for navigation targets, so they get an Intent, or in a few
 * cases a Fragment or bottom sheet, without naming screen classes themselves. Methods returning
 * Intent? can yield null, which callers must check before starting anything. Default argument
 * values are declared here, and Kotlin forbids overriding functions from redeclaring them, so
 * these defaults apply whenever callers go through this interface type.
 */
package com.tortevo.mobile.core.util

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.egym.EgymAuthLinkingArgs
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.login.presenter.FeatureArguments

interface ITortevoIntentsFactory {
    fun loginIntent(): Intent
    /**
     * This overload takes two flags that the no-argument form leaves for the implementation to
     * choose.
     */
    fun loginIntent(shouldCheckLookup: Boolean, shouldCheckMigration: Boolean): Intent
    fun dashboard2InterstitialActivityIntent(): Intent
    fun joinNowWebViewActivityIntent(): Intent
    fun termsAndConditionsIntent(): Intent
    fun inAppTourIntent(): Intent

    fun dashboardIntent(isFirstLogin: Boolean?): Intent
    fun notificationCenterActivityIntent(): Intent

    fun locationRequestScreenIntent(): Intent

    /**
     * The result is nullable, so callers must check it before starting an activity.
     */
    fun checkInIntent(): Intent?
    fun privacyPolicyActivityIntent(): Intent
    fun myProfileActivityIntent(): Intent?
    fun containerGenericWelcomeActivityIntent(): Intent
    fun privacyPolicyUpdateActivityIntent(privacyPolicyAccepted: Boolean, tacAccepted: Boolean): Intent

    fun fullScreenBarcodeIntent(barcode: String, format: BarcodeFormat): Intent

    fun universalWebViewIntent(
        url: String,
        screeName: String,
        analyticsName: String?
    ): Intent

    fun locationsAvailableForReward(rewardId: String): Intent
    fun locationsAvailableForEarnRule(ruleId: String): Intent

    /**
     * Returns an array of intents rather than one, so a single feature request can describe more
     * than one screen.
     */
    fun getAuthenticationFeatureIntents(
        featureName: String,
        isFromLockedFeature: Boolean,
        featureArguments: FeatureArguments
    ): Array<Intent>

    fun activityHomeIntent(): Intent
    fun activityLevelsIntent(): Intent
    fun challengeDetailsIntent(challengeId: Long): Intent
    fun challengeLeaderboardIntent(challengeId: Long): Intent
    fun advancedChallengeLeaderboardIntent(challengeId: Long): Intent
    fun advancedChallengeDetailsIntent(challengeId: Long): Intent
    /**
     * challengeName defaults to null, so callers unrelated to a challenge can leave it out.
     */
    fun connectedAppsIntent(fromFeature: String?, appsFilter: List<String>, challengeName: String? = null): Intent
    fun termsOfUseActivityIntent(): Intent
    /**
     * Returns a Fragment rather than an Intent, for the caller to place inside its own screen.
     */
    fun activityLevelsWorkoutsHistoryFragment(): Fragment
    fun abcLinkingIntent(serviceId: String, serviceName: String, featureType: String): Intent
    /**
     * Both id and the result may be null, so callers can pass only a type.
     */
    fun featureIntent(type: String, id: String? = null): Intent?
    fun forceAvatarUploadActivityIntent(): Intent
    fun rewardsIntent(): Intent
    fun rewardsExtendedIntent(): Intent
    fun lockedFeatureByTypeOrIdIntent(featureName: String): Intent?
    fun lockedFeatureIntent(
        type: String,
        id: String
    ): Intent?

    fun privacyLockedActivityIntent(type: String): Intent

    fun privacyLockedActivityIntent(type: String, intent: Intent): Intent
    /**
     * Builds a bottom sheet dialog fragment from an Int rather than an Intent, and the caller is
     * responsible for showing it.
     */
    fun genericInfoScreen(data: Int): BottomSheetDialogFragment
    fun startActivityNotRootIntent(showButtonsBlockImmediately: Boolean): Intent
    fun startActivityIntent(showButtonsBlockImmediately: Boolean): Intent
    fun eGymAuthLinkingIntent(args: EgymAuthLinkingArgs): Intent
    /**
     * Takes the features repository and the list of expired service names as inputs, and may
     * return null.
     */
    fun accountLinkingOrFacebookLinkingIntent(
        featuresRepository: IFeaturesRepository,
        expiredServices: List<String>
    ): Intent?

    fun eGymManualRegistrationAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent
    fun eGymManualLinkAdvancedWorkoutsActivityIntent(userInfo: EGymUserInfo?): Intent
    fun challenges2OnboardingIntent(
        showPrivacyPolicy: Boolean,
        showProfilePrivacy: Boolean,
        showConnectedApps: Boolean,
        appsFilter: List<String>
    ): Intent
}
