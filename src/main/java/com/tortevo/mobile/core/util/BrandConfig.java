/*
 * Answers feature-flag and branding questions from up to three sources. Two are the brand and
 * static feature storages, both loaded through ConfigDAO; the third is the injected features
 * repository. Each flag method checks one source, while isAnyFeatureEnabled ORs all three. Some
 * flags also require standard sign-in or read a setting from the application component. The brand
 * name is computed lazily and kept in a field, and the invalidate methods reset the storages and
 * that field.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

@ApplicationScope
public class BrandConfig implements IBrandConfig {

    /**
     * Both storages build their own ConfigDAO from the application instance instead of using the
     * injected configDAO field.
     */
    private final BrandFeaturesStorage brandFeatureStorage = new BrandFeaturesStorage();
    private final BaseConfigStorage staticFeatureStorage = new StaticFeaturesStorage();
    private final IFeaturesRepository featuresRepository;
    private final IBrandingConfigUseCase brandingConfigUseCase;
    private final Context context;
    private final ConfigDAO configDAO;

    /**
     * Null means not yet computed. brandName() sets it and invalidateBrandCache clears it.
     */
    private String brandName;

    public BrandConfig(IFeaturesRepository featuresRepository, IBrandingConfigUseCase brandingConfigUseCase, Context context, ConfigDAO configDAO) {
        this.featuresRepository = featuresRepository;
        this.brandingConfigUseCase = brandingConfigUseCase;
        this.context = context;
        this.configDAO = configDAO;
    }

    @Override
    public boolean isSignInStandardEnabled() {
        // Migration alone counts as standard sign-in here. It does not in the two gated methods
        // below, which check signInStandardEnabled directly.
        return signInStandardEnabled() || migrateFromClassicToStandardizedEnabled();
    }

    @Override
    public boolean migrateFromClassicToStandardizedEnabled() {
        return isBrandFeatureEnabled(Features.MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOW.getServerCode());
    }

    @Override
    public boolean signInStandardEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_STANDARD.getServerCode());
    }

    @Override
    public boolean isSignUpGuestPassEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_UP_GUEST_PASS.getServerCode());
    }

    @Override
    public boolean isDashboard2Enabled() {
        // The dashboard and DFF flags count as on if any of the three sources reports them.
        return isAnyFeatureEnabled(Features.DASHBOARD_V2_ENABLED.getServerCode());
    }

    @Override
    public boolean isDashboard3Enabled() {
        return isAnyFeatureEnabled(Features.DASHBOARD_V3_ENABLED.getServerCode());
    }

    @Override
    public boolean isDff2Enabled() {
        return isAnyFeatureEnabled(Features.DFF_V2_ENABLED.getServerCode());
    }

    @Override
    public boolean isGuestModeEnabled() {
        return isBrandFeatureEnabled(Features.GUEST_MODE.getServerCode());
    }

    @Override
    public boolean isWebSignInEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_WEB.getServerCode());
    }

    @Override
    public boolean isLookupByEmailInterstitialFeatureEnabled() {
        // This is gated on the standard sign-in flag alone, so the migration flag without it still
        // returns false.
        if (!signInStandardEnabled()) {
            return false;
        }
        return isBrandFeatureEnabled(Features.LOOKUP_BY_EMAIL_INTERSTITIAL.getServerCode());
    }

    @Override
    public boolean isStandardizedFlowLFDescriptionsEnabled() {
        if (!signInStandardEnabled()) {
            return false;
        }
        // Reads the identity provider from the application component and compares it with a single
        // IdentityProvider constant.
        return TortevoApplication.getComponent().standardized().identityProvider() == IdentityProvider.LIFE_FITNESS;
    }

    @Override
    public boolean isClubCheckinEnabled() {
        // Keys given as literal strings go straight to the features repository or the brand
        // storage, without a Features server code.
        return featuresRepository.isFeatureEnabled("checkIn");
    }

    @Override
    public boolean isNotificationCenterEnabled() {
        return isStaticFeatureEnabled(Features.NOTIFICATION_CENTER.getServerCode());
    }

    @Override
    public boolean isTrialPassEnabled() {
        return isBrandFeatureEnabled(Features.TRIAL_PASS.getServerCode());
    }

    @Override
    public boolean isJoinNowEnabled() {
        return isBrandFeatureEnabled(Features.JOIN_NOW_WELCOME.getServerCode());
    }

    @Override
    public boolean shouldShowTrialPassAsButton() {
        if (!isBrandFeatureEnabled(Features.TRIAL_PASS.getServerCode())) {
            return false;
        }
        // Only when the brand lists the trial pass does the component's trial-pass setting decide
        // the result.
        return TortevoApplication.getComponent().trialPass().getAsButton();
    }

    @Override
    public boolean shouldShowJoinNowAsButton() {
        if (!isBrandFeatureEnabled(Features.JOIN_NOW_WELCOME.getServerCode())) {
            return false;
        }
        return TortevoApplication.getComponent().joinNow().getAsButton();
    }

    @Override
    public boolean isSignInEmailFailureEnabled() {
        return isBrandFeatureEnabled(Features.SIGN_IN_FAILURE_SUPPORT_EMAIL.getServerCode());
    }

    @Override
    public boolean isManualBarcodeEnabled() {
        return featuresRepository.isFeatureEnabled("checkInExtended");
    }

    @Override
    public boolean isGuestPassEnabled() {
        return featuresRepository.isFeatureEnabled("guestPass");
    }

    @Override
    public boolean isFindAClassEnabled() {
        return featuresRepository.isFeatureEnabled("findAClass");
    }

    @Override
    public boolean isFindAClassPTEnabled() {
        return featuresRepository.isFeatureEnabled("findAClassPT");
    }

    @Override
    public boolean isRateClubVisitEnabled() {
        return featuresRepository.isFeatureEnabled("rateClubVisit");
    }

    @Override
    public boolean isCanonicalMmsEnabled() {
        return isBrandFeatureEnabled("canonicalMMS");
    }

    @Override
    public boolean isAdvancedPrivacyEnabled() {
        return isBrandFeatureEnabled("advancedPrivacy");
    }

    @Override
    public boolean avatarUploadRequired() {
        return featuresRepository.isFeatureEnabled("forcePhotoUpload");
    }

    @Override
    public boolean isSHealthEnabled() {
        return isBrandFeatureEnabled("samsungHealth");
    }

    @Override
    public boolean isGooglePayEnabled() {
        return isBrandFeatureEnabled("googlePay");
    }

    @Override
    public boolean isDisclaimerEnabled() {
        return isBrandFeatureEnabled("disclaimer");
    }

    @Override
    public boolean isEgymIDPEnabled() {
        return isBrandFeatureEnabled("isEgymIDP");
    }

    @Override
    public boolean isEgymIDPWithMMSEnabled() {
        return isBrandFeatureEnabled("isEgymIDPWithMMS");
    }

    @Override
    public boolean isAnalysisEnabled() {
        return featuresRepository.isFeatureEnabled("analysis");
    }

    @Override
    public boolean isLockedFeatureCustomTextEnabled() {
        return isBrandFeatureEnabled("lockedFeatureCustomTextEnabled");
    }

    @Override
    public boolean isQualitrain() {
        return false;
    }

    @Override
    public void invalidateBrandCache() {
        brandFeatureStorage.invalidateCache();
        // Clearing brandName makes brandName() recompute it on the next call, for example after
        // the preferences name changes.
        brandName = null;
    }

    @Override
    public void invalidateStaticCache() {
        // Clears only the static storage; brand features and the brand name stay as they are.
        staticFeatureStorage.invalidateCache();
    }

    private boolean isBrandFeatureEnabled(String feature) {
        return brandFeatureStorage.isFeatureEnabled(feature);
    }

    private boolean isStaticFeatureEnabled(String feature) {
        return staticFeatureStorage.isFeatureEnabled(feature);
    }

    @Override
    public String brandName() {
        // Computed once and kept: the full brand name from preferences wins when non-empty,
        // otherwise the dynamic app name is used. If that is also null, brandName stays null and
        // the lookup repeats on the next call.
        if (brandName == null) {
            // first - user/company has a name
            String name = PreferenceUtils.getBrandFullName(context);
            if (!StringUtils.isEmpty(name)) {
                brandName = name;
            }
            else {
                // second - use a name from brand
                brandName = brandingConfigUseCase.getDynamicAppName();
            }
        }
        return brandName;
    }

    @Override
    public String brandLocale() {
        return configDAO.getBrandLocale();
    }

    @Override
    public boolean isDashboardOrMenuFeatureVisible(String feature) {
        // Three codes are matched case-insensitively, each with its own check. If a code matches
        // but its check is false, it still falls through to the features repository, so either
        // path can make it visible.
        if (Features.NOTIFICATION_CENTER.getServerCode().equalsIgnoreCase(feature)
                && isNotificationCenterEnabled()) {
            return true;
        } else if (Features.CHECK_IN.getServerCode().equalsIgnoreCase(feature)
                && isClubCheckinEnabled()) {
            return true;
        } else if (Features.CHECK_IN_EXTENDED.getServerCode().equalsIgnoreCase(feature)
                && isManualBarcodeEnabled()) {
            return true;
        }
        return featuresRepository.isFeatureEnabled(feature);
    }

    @Override
    public boolean isAnyFeatureEnabled(String feature) {
        // Sources are tried in the order brand, static, repository, and evaluation stops at the
        // first one that reports the feature enabled.
        return (brandFeatureStorage.isFeatureEnabled(feature) ||
                staticFeatureStorage.isFeatureEnabled(feature) ||
                featuresRepository.isFeatureEnabled(feature));
    }

    @Override
    public BrandFeaturesStorageAvailability checkBrandFeaturesAvailability() {
        // Always passes true, so the result is LOADED or MUST_LOAD and never STATIC.
        return brandFeatureStorage.checkAvailability(true);
    }

    @Override
    public boolean isVideoPlayerOverlayEnabled() {
        return configDAO.isVideoPlayerOverlayEnabled();
    }

    @Override
    public String videoPlayerOverlayUrl() {
        return configDAO.videPlayerOverlayUrl();
    }


    /**
     * Supplies the static feature codes to BaseConfigStorage and builds a new ConfigDAO on every
     * loadItems call.
     */
    static class StaticFeaturesStorage extends BaseConfigStorage {

        @Override
        protected String[] loadItems() {
            return new ConfigDAO(TortevoApplication.getInstance()).getStaticFeatures();
        }
    }

    public static class BrandFeaturesStorage extends BaseConfigStorage {

        /**
         * This DAO is separate from BrandConfig's injected configDAO and is built when the storage
         * is constructed.
         */
        private final ConfigDAO configDAO = new ConfigDAO(TortevoApplication.getInstance());

        /**
         * With withNetwork true, the result depends on whether ConfigDAO reports the brand
         * features as loaded. With false it returns STATIC without asking the DAO.
         */
        public BrandFeaturesStorageAvailability checkAvailability(boolean withNetwork) {
            if (withNetwork) {
                return configDAO.isBrandFeaturesLoaded() ? BrandFeaturesStorageAvailability.LOADED
                        : BrandFeaturesStorageAvailability.MUST_LOAD;
            }
            else {
                return BrandFeaturesStorageAvailability.STATIC;
            }
        }

        @Override
        protected String[] loadItems() {
            return configDAO.getBrandFeatures();
        }
    }
}
