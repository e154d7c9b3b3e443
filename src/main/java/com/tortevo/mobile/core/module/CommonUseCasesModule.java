/*
 * Dagger module that binds use-case interfaces to implementations, so consumers depend only on the
 * interface types. Most methods just return the implementation they receive; Dagger builds that
 * object through its own injectable constructor, and the method only widens it to the interface. A
 * few methods build objects themselves: the system-data use case, the font and stats singletons
 * taken from getInstance, and three anonymous ActivityResultUseCase subclasses. Those subclasses
 * turn a model into an Intent and turn the returned ShadowActivityResult.ActivityResult into a
 * typed value. Methods marked @ApplicationScope give one shared instance per component; the rest
 * return whatever their argument's own scope gives, or a new object on each request.
 */
package com.tortevo.mobile.core.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

import com.tortevo.mobile.branch.BranchPlugin;
import com.tortevo.mobile.branch.IBranchPlugin;
import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.ChangeAppIconUseCase;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.IChangeAppIconUseCase;
import com.tortevo.mobile.core.dynamic_branding.ClubTerminologyUseCase;
import com.tortevo.mobile.core.dynamic_branding.IClubTerminologyUseCase;
import com.tortevo.mobile.core.fonts.FontsUseCase;
import com.tortevo.mobile.core.fonts.IFontsUseCase;
import com.tortevo.mobile.core.model.features.IFeatureIntentHelper;
import com.tortevo.mobile.core.model.features.ModularizedFeatureIntentHelper;
import com.tortevo.mobile.core.stats.ITortevoStatsTracker;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.AppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.BarcodeFormatProvider;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.usecases.IMobileApiUrlUseCase;
import com.tortevo.mobile.core.usecases.IMyIClubCredentialsUseCase;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.IUpdateUserProfileUseCase;
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase;
import com.tortevo.mobile.core.usecases.MobileApiUrlUseCase;
import com.tortevo.mobile.core.usecases.MyIClubCredentialsUseCase;
import com.tortevo.mobile.core.usecases.TortevoUrlUseCase;
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.RxLocationUseCase;
import com.tortevo.mobile.core.usecases.SystemDataUseCase;
import com.tortevo.mobile.core.usecases.UpdateUserProfileUseCase;
import com.tortevo.mobile.core.usecases.UserCredentialsUseCase;
import com.tortevo.mobile.core.util.AppUserDataCleanerUseCase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.CameraUtils;
import com.tortevo.mobile.core.util.IAppUserDataCleanerUseCase;
import com.tortevo.mobile.core.util.IBarcodeFormatProvider;
import com.tortevo.mobile.core.util.IMeasurementsUseCase;
import com.tortevo.mobile.core.util.IUpdateUserCredentialsUseCase;
import com.tortevo.mobile.core.util.MeasurementsUseCase;
import com.tortevo.mobile.core.util.UpdateUserCredentialsUseCase;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.dynamic_localisations.usecase.DynamicLocalisationsUseCase;
import com.tortevo.mobile.dynamic_localisations.usecase.IDynamicLocalisationsUseCase;
import com.tortevo.mobile.egym.registration.usecase.EGymSignUpUseCase;
import com.tortevo.mobile.egym.registration.usecase.IEGymSignUpUseCase;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.login_failures.LoginFailureUseCase;
import com.tortevo.mobile.membership_matching.banner.usecase.IMembershipMatchingUseCase;
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase;
import com.tortevo.mobile.notificationcenter.usecases.ILoadNotificationsUseCase;
import com.tortevo.mobile.notificationcenter.usecases.INotificationsUseCase;
import com.tortevo.mobile.notificationcenter.usecases.LoadNotificationsUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsUseCase;
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase;
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IOptOutUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCaseV3;
import com.tortevo.mobile.rate_club_visit.usecases.IRateWorkoutsReasonsDisplayedUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.OptOutUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCaseV3;
import com.tortevo.mobile.rate_club_visit.usecases.RateWorkoutReasonsDisplayedUseCase;
import com.tortevo.mobile.record_workout.usecases.EgymLinkingUseCase;
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonUseCasesModule {

    @Provides
    @ApplicationScope
    public ISystemDataUseCase provideSystemDataUseCase() {
        return new SystemDataUseCase();
    }

    @Provides
    @ApplicationScope
    protected IFontsUseCase fontsUseCase(Resources resources) {
        // The font use case comes from FontsUseCase's own static getInstance with the graph's
        // Resources, and the component also caches it under @ApplicationScope.
        return FontsUseCase.getInstance(resources);
    }

    /**
     * Not scoped, so each injection point gets its own anonymous subclass built around the shared
     * ShadowActivityResult with the key "settings".
     */
    @Provides
    protected ActivityResultUseCase<Void, Void> provideSettingsUseCase(ShadowActivityResult shadowActivityResult, final Context context) {
        return new ActivityResultUseCase<Void, Void>("settings", shadowActivityResult) {
            @Override
            protected Intent convertModelToIntent(Void model) {
                // Opens the system app-details settings screen for this app, which is named by a
                // "package:" URI followed by the app's package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                return intent;
            }

            @Override
            protected Void convertResult(ShadowActivityResult.ActivityResult result) {
                // The settings screen returns nothing useful, so every result maps to null
                // whatever its result code.
                return null;
            }
        };
    }

    @Provides
    public ActivityResultUseCase<Void, String> provideTakePhotoFromCameraUseCase(ShadowActivityResult shadowActivityResult, final Context context) {
        return new ActivityResultUseCase<Void, String>("takePhotoFromCamera", shadowActivityResult) {

            @Override
            protected Intent convertModelToIntent(Void model) {
                // Both CameraUtils calls in this use case pass the same null second argument, so
                // the capture Intent and the later URI lookup use matching inputs.
                return CameraUtils.getImageCaptureIntent(context, null);
            }

            @Override
            protected String convertResult(ShadowActivityResult.ActivityResult result) {
                // A cancelled capture gives null. Otherwise the image URI is fetched again from
                // CameraUtils rather than read from the result, so the caller also gets null when
                // that lookup finds nothing.
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    return null;
                }
                Uri uri = CameraUtils.getResultImageUri(context, null);
                return uri != null ? uri.toString() : null;
            }

        };
    }

    @Provides
    public ActivityResultUseCase<String, Boolean> provideChromeTabUseCase(ShadowActivityResult shadowActivityResult, final Context context) {
        return new ActivityResultUseCase<String, Boolean>("chromeTabUseCase", shadowActivityResult) {

            @Override
            protected Intent convertModelToIntent(String url) {
                // The model is the URL to open; AppUtils builds the custom-tab Intent for it with
                // the app Context.
                return AppUtils.getChromeCustomTabIntent(context, url);
            }

            @Override
            protected Boolean convertResult(ShadowActivityResult.ActivityResult result) {
                // Returns TRUE for every delivered result, cancelled ones included, so it only
                // signals that the tab flow came back.
                return Boolean.TRUE;
            }

        };
    }

    @Provides
    public ITortevoStatsTracker provideTortevoStatsTracker(Context appContext) {
        // Has no @ApplicationScope here, so whether callers share one tracker rests on
        // TortevoStatsTracker.getInstance.
        return TortevoStatsTracker.getInstance(appContext);
    }

    /**
     * Pass-through binding: to change the implementation behind the interface, change the
     * parameter type here; callers that inject IBrandingConfigUseCase need no change.
     */
    @Provides
    protected IBrandingConfigUseCase brandingConfigUseCase(BrandingConfigUseCase useCase) {
        return useCase;
    }

    @Provides
    public IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase(ClubCheckInDisplayedUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IEGymSignUpUseCase getEGymSignUpUseCase(EGymSignUpUseCase useCase) {
        return useCase;
    }

    @Provides
    protected ILoginFailureUseCase loginFailureUseCase(LoginFailureUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IMembershipMatchingUseCase membershipMatchingUseCase(MembershipMatchingUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IAppLevelDataUseCase provideAppLevelDataUseCase(AppLevelDataUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IAppUserDataCleanerUseCase provideAppUserDataCleanerUseCase(AppUserDataCleanerUseCase useCase) {
        return useCase;
    }

    @Provides
    public IBarcodeFormatProvider provideBarcodeFormatProvider(BarcodeFormatProvider formatProvider) {
        return formatProvider;
    }

    @ApplicationScope
    @Provides
    public IBranchPlugin provideBranchPlugin(BranchPlugin branchPlugin) {
        return branchPlugin;
    }

    @Provides
    protected IChangeAppIconUseCase provideChangeAppIconUseCase(ChangeAppIconUseCase changeAppIconUseCase){
        return changeAppIconUseCase;
    }

    @Provides
    public IClubTerminologyUseCase provideClubTerminologyUseCase(ClubTerminologyUseCase useCase) {
        return useCase;
    }

    @Provides
    public IDynamicLocalisationsUseCase provideDynamicStringsUseCase(DynamicLocalisationsUseCase localisationsUseCase) {
        return localisationsUseCase;
    }

    @Provides
    protected IEgymLinkingUseCase provideEgymLinkingUseCase(EgymLinkingUseCase useCase) {
        return useCase;
    }

    /**
     * Callers that ask for IFeatureIntentHelper receive the ModularizedFeatureIntentHelper
     * implementation.
     */
    @Provides
    public IFeatureIntentHelper provideFeatureIntentHelper(ModularizedFeatureIntentHelper useCase) {
        return useCase;
    }

    /**
     * Loading notifications and the general notifications use case are bound separately, so each
     * interface can point to its own implementation.
     */
    @Provides
    public ILoadNotificationsUseCase provideLoadNotificationsUseCase(LoadNotificationsUseCase notificationsUseCase) {
        return notificationsUseCase;
    }

    @Provides
    protected IRxLocationUseCase provideLocationUseCase(RxLocationUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IMeasurementsUseCase provideMeasurementUseCase(MeasurementsUseCase useCase) {
        return useCase;
    }

    /**
     * Scoped so that every consumer of IMobileApiUrlUseCase shares one instance and any state it
     * holds.
     */
    @Provides
    @ApplicationScope
    protected IMobileApiUrlUseCase provideMobileUrlUseCase(MobileApiUrlUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IMyIClubCredentialsUseCase provideMyIClubCredentialsUsecase(MyIClubCredentialsUseCase useCase) {
        return useCase;
    }

    @Provides
    public INetworkInfoUseCase provideNetworkInfoUseCase(NetworkInfoUseCase networkInfoUseCase) {
        return networkInfoUseCase;
    }

    @Provides
    public INotificationsUseCase provideNotificationsUseCase(NotificationsUseCase notificationsUseCase) {
        return notificationsUseCase;
    }

    @Provides
    public IOptOutUseCase provideOptOutUseCase(OptOutUseCase optOutUseCase) {
        return optOutUseCase;
    }

    @Provides
    protected IPrivacyConfigUseCase providePrivacyConfigUseCase(PrivacyConfigUseCase useCase) {
        return useCase;
    }

    @Provides
    public IRateClubVisitUseCaseV3 provideRateClubVisitUseCase(RateClubVisitUseCaseV3 rateClubVisitUseCase) {
        return rateClubVisitUseCase;
    }

    @Provides
    public IRateWorkoutsReasonsDisplayedUseCase provideRateWorkoutReasonsDisplayedUseCase(RateWorkoutReasonsDisplayedUseCase rateWorkoutsReasonsDisplayedUseCase) {
        return rateWorkoutsReasonsDisplayedUseCase;
    }

    @Provides
    protected IUpdateUserCredentialsUseCase provideUpdateUserCredentialsUseCase(UpdateUserCredentialsUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IUpdateUserProfileUseCase provideUpdateUserProfileUseCase(UpdateUserProfileUseCase useCase) {
        return useCase;
    }

    @Provides
    protected IUserCredentialsUseCase provideUserCredUseCase(UserCredentialsUseCase useCase) {
        return useCase;
    }

    /**
     * Also application-scoped, so a single TortevoUrlUseCase serves every ITortevoUrlUseCase
     * request in the component.
     */
    @Provides
    @ApplicationScope
    protected ITortevoUrlUseCase urlUseCase(TortevoUrlUseCase useCase) {
        return useCase;
    }
}
