/*
 * Application-wide Dagger bindings for the app's start. The nested Declarations maps interfaces to
 * implementations, while the @Provides methods build shared pieces: one JSON mapper, the two HTTP
 * clients, analytics, the Room database and brand configuration. Brand feature configs follow one
 * path. A scoped Preference keeps them serialised through the shared ObjectMapper,
 * provideBrandFeatureConfigs reads them per injection with an empty fallback, and the small config
 * providers hand out their parts. ConfigDAO and BrandConfig sit on that same Preference, and the
 * standardized flow config turns on BrandConfig's migration switch.
 */
package com.tortevo.mobile.inject.modules;

import android.content.Context;

import androidx.room.Room;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.fasterxml.jackson.module.kotlin.SingletonSupport;
import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature;
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfileMetrics;
import com.tortevo.mobile.core.model.features.IFeatureIntentHelper;
import com.tortevo.mobile.core.model.features.ModularizedFeatureIntentHelper;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.room.TortevoDatabase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.IMobileApiUrlUseCase;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase;
import com.tortevo.mobile.core.usecases.MobileApiUrlUseCase;
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.SystemDataUseCase;
import com.tortevo.mobile.core.usecases.TortevoUrlUseCase;
import com.tortevo.mobile.core.usecases.UserCredentialsUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.DateTimeUseCase;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.core.util.UserProfileModularizedRepository;
import com.tortevo.mobile.dynamic_features.client.BrandDescriptionApi;
import com.tortevo.mobile.dynamic_features.client.BrandDescriptionClient;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.dynamic_features.client.ConfigClient;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.DisclaimerConfig;
import com.tortevo.mobile.dynamic_features.model.GuestModeWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.JoinNowWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.notificationcenter.usecases.ILoadNotificationsUseCase;
import com.tortevo.mobile.notificationcenter.usecases.LoadNotificationsUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import androidx.annotation.Nullable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The bindings the program's start needs (application injection, StartActivity, the brand config task), written
 * as DataModule, ApiModule, FeatureConfigModule and CommonUseCasesModule provide them. It stands in for those
 * modules until every class they name is in: then they join TortevoComponent and this module goes.
 */
@Module(includes = StartModule.Declarations.class)
public class StartModule {

    /**
     * Key under which the brand feature configs sit in the app preferences; a new key would no
     * longer read what is already stored.
     */
    private static final String PREF_KEY_BRAND_FEATURE_CONFIGS = "brand feature configs";

    @Module
    public interface Declarations {
        @Binds
        IBrandConfig bindBrandConfig(BrandConfig brandConfig);

        @Binds
        IBrandingConfigUseCase bindBrandingConfigUseCase(BrandingConfigUseCase useCase);

        @Binds
        IUserCredentialsUseCase bindUserCredentialsUseCase(UserCredentialsUseCase useCase);

        @Binds
        ILoadNotificationsUseCase bindLoadNotificationsUseCase(LoadNotificationsUseCase useCase);

        @Binds
        INetworkInfoUseCase bindNetworkInfoUseCase(NetworkInfoUseCase useCase);

        @Binds
        IToaster bindToaster(Toaster toaster);

        @Binds
        IStaticConfig bindStaticConfig(StaticConfig staticConfig);

        @Binds
        ITortevoUrlUseCase bindTortevoUrlUseCase(TortevoUrlUseCase useCase);

        @Binds
        IMobileApiUrlUseCase bindMobileApiUrlUseCase(MobileApiUrlUseCase useCase);

        @Binds
        IFeaturesRepository bindFeaturesRepository(FeaturesRepository repository);

        @Binds
        IFeaturesUseCase bindFeaturesUseCase(FeaturesUseCase useCase);

        /**
         * API interfaces resolve to their client classes, so anyone asking for the API gets the
         * client.
         */
        @Binds
        BrandDescriptionApi bindBrandDescriptionApi(BrandDescriptionClient client);

        @Binds
        ConfigApi bindConfigApi(ConfigClient client);

        @Binds
        ISystemUtils bindSystemUtils(SystemUtils systemUtils);

        @Binds
        IDateTimeUseCase bindDateTimeUseCase(DateTimeUseCase useCase);

        @Binds
        IUserProfileModularizedRepository bindUserProfileModularizedRepository(UserProfileModularizedRepository repository);
    }

    /**
     * One mapper per application: unknown fields are skipped instead of failing, and KotlinModule
     * lets it build Kotlin classes.
     */
    @Provides
    @ApplicationScope
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.registerModule(new KotlinModule(512, false, false, true, SingletonSupport.DISABLED, false));
        return objectMapper;
    }

    @Provides
    @NonAuthorizableHttpClient
    OkHttpClient nonAuthorizableHttpClient() {
        return TortevoOkHttpClientFactory.getDefaultClient();
    }

    @Provides
    @AuthorizableHttpClient
    OkHttpClient authorizableHttpClient() {
        return TortevoOkHttpClientFactory.getReloginClient();
    }

    @Provides
    @Nullable
    UserCredentials provideUserCredentials(TortevoApplication application) {
        return application.getLastUsedUserCredentials();
    }

    /**
     * Scoped once per application; the unit-test flag comes from ApplicationModule's named
     * boolean.
     */
    @Provides
    @ApplicationScope
    AnalyticsTracker provideAnalyticsTracker(Context context, @Named(com.tortevo.mobile.ApplicationModule.IS_UNIT_TEST) boolean isUnitTest) {
        return new FirebaseAnalyticsTracker(context, isUnitTest);
    }

    /**
     * Hands out the LocalisationManager singleton, so all injections share it without a Dagger
     * scope.
     */
    @Provides
    ILocalisationUseCase provideLocalisationUseCase() {
        return LocalisationManager.getInstance();
    }

    /**
     * Built per injection from the current default measurement unit, so a changed setting shows up
     * in later injections.
     */
    @Provides
    UserProfileMetrics provideUserProfileMetrics(Context context) {
        return new UserProfileMetrics(PreferenceUtils.getDefaultMeasurementUnit(context).toValue());
    }

    @Provides
    CheckInHistoryFeature providesCheckInHistoryFeature(IFeaturesRepository featuresRepository) {
        // The cast holds only while the repository stores a CheckInHistoryFeature under the id
        // checkInHistory; another type throws ClassCastException.
        return (CheckInHistoryFeature) featuresRepository.findFeatureById("checkInHistory");
    }

    /**
     * A new helper per injection; the same goes for the system data use case below.
     */
    @Provides
    IFeatureIntentHelper provideFeatureIntentHelper() {
        return new ModularizedFeatureIntentHelper();
    }

    @Provides
    ISystemDataUseCase provideSystemDataUseCase() {
        return new SystemDataUseCase();
    }

    /**
     * One Preference per application, reading and writing BrandFeatureConfigs in the app
     * preferences through the shared mapper; ConfigDAO gets this same instance.
     */
    @Provides
    @ApplicationScope
    Preference<BrandFeatureConfigs> provideBrandFeatureConfigsPreference(TortevoApplication context, ObjectMapper mapper) {
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY_BRAND_FEATURE_CONFIGS,
                new ObjectMapperAdapter<>(mapper, BrandFeatureConfigs.class));
    }

    /**
     * Unscoped, so it reads the stored value anew each time. With nothing stored, an empty
     * BrandFeatureConfigs stands in, so the providers below always get a non-null parent.
     */
    @Provides
    BrandFeatureConfigs provideBrandFeatureConfigs(Preference<BrandFeatureConfigs> preference) {
        BrandFeatureConfigs settings = preference.get();
        return settings != null ? settings : new BrandFeatureConfigs();
    }

    /**
     * With the migration switch on, the migrate part is used, else the standardized part; e.g.
     * switch off gives configs.getStandardized().
     */
    @Provides
    IStandardizedFlowConfig provideStandardizedFlowConfig(BrandFeatureConfigs configs, IBrandConfig brandConfig) {
        return brandConfig.migrateFromClassicToStandardizedEnabled() ? configs.getMigrate() : configs.getStandardized();
    }

    /**
     * This and the next three hand out one part of the current configs as stored, with no fallback
     * of their own.
     */
    @Provides
    TrailPassConfig provideTrialPass(BrandFeatureConfigs configs) {
        return configs.getTrialPass();
    }

    @Provides
    JoinNowWelcomeConfig provideJoinNow(BrandFeatureConfigs configs) {
        return configs.getJoinNow();
    }

    @Provides
    GuestModeWelcomeConfig provideGuestModeWelcomeConfig(BrandFeatureConfigs configs) {
        return configs.getGuestModeWelcomeConfig();
    }

    @Provides
    DisclaimerConfig provideDisclaimerConfig(BrandFeatureConfigs configs) {
        return configs.getDisclaimerConfig();
    }

    /**
     * Application-scoped and built on the same Preference as the providers above, so it and they
     * see one store.
     */
    @Provides
    @ApplicationScope
    ConfigDAO provideConfigDAO(Context context, Preference<BrandFeatureConfigs> preference) {
        return new ConfigDAO(context, preference);
    }

    /**
     * Application-scoped; IBrandConfig, bound to BrandConfig above, resolves to this same
     * instance.
     */
    @Provides
    @ApplicationScope
    BrandConfig provideBrandConfig(IFeaturesRepository featuresRepository, IBrandingConfigUseCase brandingConfigUseCase,
                                   Context context, ConfigDAO configDAO) {
        return new BrandConfig(featuresRepository, brandingConfigUseCase, context, configDAO);
    }

    @Provides
    @ApplicationScope
    TortevoDatabase provideTortevoDatabase(Context context) {
        // One database per application in the file tortevo_database; allowMainThreadQueries turns
        // off Room's check that throws on main-thread queries.
        return Room.databaseBuilder(context, TortevoDatabase.class, "tortevo_database").allowMainThreadQueries().build();
    }

    @Provides
    CompaniesDao provideCompaniesDao(TortevoDatabase database) {
        // Each injection takes the DAO from the one database.
        return database.companiesDao();
    }

    /**
     * A new intent factory per injection, on the given Context.
     */
    @Provides
    com.tortevo.mobile.core.util.ITortevoIntentsFactory provideIntentsFactory(Context context) {
        return new com.tortevo.mobile.core.util.TortevoIntentFactory(context);
    }
}
