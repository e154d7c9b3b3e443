/*
 * Declares the brand configuration the app reads: mostly boolean feature switches, a few string
 * values such as locale, name and a video overlay URL, a feature-availability query, and two cache
 * invalidation calls. The interface holds no logic; each implementation decides where every value
 * comes from.
 */
package com.tortevo.mobile.core.util;

public interface IBrandConfig {
    boolean isTrialPassEnabled();
    boolean isGuestModeEnabled();
    boolean isGuestPassEnabled();
    boolean isJoinNowEnabled();
    boolean isSHealthEnabled();
    boolean isWebSignInEnabled();
    boolean isEgymIDPWithMMSEnabled();
    boolean isEgymIDPEnabled();
    boolean isDashboard2Enabled();
    boolean isDashboard3Enabled();
    boolean isDff2Enabled();
    boolean isQualitrain();
    boolean isRateClubVisitEnabled();
    boolean isSignUpGuestPassEnabled();
    boolean isLookupByEmailInterstitialFeatureEnabled();
    boolean isSignInStandardEnabled();
    /**
     * Unlike the fixed getters, these two take the feature by name, so one call can answer for a
     * feature that has no dedicated method.
     */
    boolean isAnyFeatureEnabled(String featureName);
    boolean isDashboardOrMenuFeatureVisible(String featureName);
    boolean isAnalysisEnabled();
    boolean isFindAClassEnabled();
    boolean isFindAClassPTEnabled();
    boolean isLockedFeatureCustomTextEnabled();
    boolean shouldShowTrialPassAsButton();
    boolean shouldShowJoinNowAsButton();
    boolean isDisclaimerEnabled();
    boolean isCanonicalMmsEnabled();

    /**
     * Get information about features availability.
     *
     * @return data with features availability for current brand.
     */
    BrandFeaturesStorageAvailability checkBrandFeaturesAvailability();

    /**
     * Flush cache and reload on call its next time.
     */
    void invalidateBrandCache();

    /**
     * Flush static cache and reload on call its next time.
     */
    void invalidateStaticCache();

    /**
     * Locale and name come back as plain strings, and turning them into other types is left to the
     * caller.
     */
    String brandLocale();
    String brandName();
    boolean avatarUploadRequired();
    boolean signInStandardEnabled();
    boolean isNotificationCenterEnabled();
    boolean isAdvancedPrivacyEnabled();
    boolean isGooglePayEnabled();
    boolean isClubCheckinEnabled();
    boolean isStandardizedFlowLFDescriptionsEnabled();
    boolean isVideoPlayerOverlayEnabled();
    boolean isSignInEmailFailureEnabled();
    boolean isManualBarcodeEnabled();
    String videoPlayerOverlayUrl();

    boolean migrateFromClassicToStandardizedEnabled();
}
