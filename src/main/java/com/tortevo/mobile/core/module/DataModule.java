/*
 * Builds the app's data layer: two Room databases, the DAOs drawn from them, one configured
 * Jackson ObjectMapper, and many typed preference wrappers over several SharedPreferences stores.
 * Each DAO method takes a database instance and returns one of its accessors, so a DAO is bound to
 * whichever database object is passed in. Object-valued preferences pair a key with an
 * ObjectMapperAdapter built on the mapper from provideObjectMapper, so they are stored as JSON and
 * inherit that mapper's lenient settings. Simple values use the Boolean, Integer, Long and String
 * adapters instead. Per-user data is kept apart either by appending the credentials uuid to a key
 * or by asking ModularizedPreferenceUtils for a store chosen by uuid.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.fasterxml.jackson.module.kotlin.SingletonSupport;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.branch.annotation.MagicSignUpAccount;
import com.tortevo.mobile.branch.annotation.MagicSignUpHomeClubUuid;
import com.tortevo.mobile.challenges.dao.ChallengesDAO;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode;
import com.tortevo.mobile.club_news.dao.ClubNewsDao;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthCategoryMappingDAO;
import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.container.load.model.BrandToMigrateData;
import com.tortevo.mobile.container.storage.BrandingConfigDAO;
import com.tortevo.mobile.container.storage.MetValuesDAO;
import com.tortevo.mobile.container.storage.WorkoutCategoriesDAO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.permissions.qualifier.BackgroundLocationShown;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.IntegerMapperAdapter;
import com.tortevo.mobile.core.preference.LongMapperAdapter;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.preference.StringMapperAdapter;
import com.tortevo.mobile.core.preference.bridge_interfaces.ActivityLevelsOnboardingWasShown;
import com.tortevo.mobile.core.preference.bridge_interfaces.LastRankingCompletedMonth;
import com.tortevo.mobile.core.preference.bridge_interfaces.MirrorPrivacyAccepted;
import com.tortevo.mobile.core.preference.bridge_interfaces.RankingWelcomeMessageShown;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.storage.dao.FeaturesDAO;
import com.tortevo.mobile.core.storage.room.FeaturesDatabase;
import com.tortevo.mobile.core.storage.room.MigrationsKt;
import com.tortevo.mobile.core.storage.room.TortevoDatabase;
import com.tortevo.mobile.core.util.HomeClubHeaderLogoUrl;
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard3.screen.LastDashboardPageProcessedNotificationTime;
import com.tortevo.mobile.dynamic_features.json.ConfigDeserializer;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.Config;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.dynamic_localisations.data.DynamicLocalisationsDao;
import com.tortevo.mobile.email_settings.model.UserProfileEmailSettings;
import com.tortevo.mobile.findaclass.dao.ClubPurchaseDao;
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;
import com.tortevo.mobile.findaclass2.list.di.ShouldShowFindAClassLocationPermissionAlertPreference;
import com.tortevo.mobile.findaclass2.widget.ClassesWidgetIntroWasProcessed;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.membership_matching.banner.di.MembershipMatchPreference;
import com.tortevo.mobile.my_account2.my_expenses.dao.MyAccountExpensesDAO;
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo;
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO;
import com.tortevo.mobile.notificationcenter.dao.NotificationDao;
import com.tortevo.mobile.notificationcenter.util.ShouldShowNotificationsLocationPermissionAlertPreference;
import com.tortevo.mobile.notificationcenter.widget.di.IsNotificationPermissionRequestRejected;
import com.tortevo.mobile.notificationcenter.widget.di.LastWidgetProcessedNotificationTime;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;
import com.tortevo.mobile.rate_club_visit.model.WorkoutReasonsDisplayInfo;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.support.feedbacktopics.dao.FeedbackTopicDao;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@Module
public class DataModule {

    /**
     * Key of the ReferFriendConfig JSON, which referralStorage places in the home-club store
     * rather than the app store.
     */
    private String PREF_KEY_REFERRAL_CONFIGURATION = "referral configuration";
    /**
     * Brand and user feature configs sit in the same app store under separate keys, so one can be
     * rewritten without touching the other.
     */
    private String PREF_KEY_BRAND_FEATURE_CONFIGS = "brand feature configs";
    private String PREF_KEY_USER_FEATURE_CONFIGS = "user feature configs";
    /**
     * Prefix only: checkInDisplayInfoPreference appends the user uuid, so uuid "u1" gives the key
     * "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_u1".
     */
    private String PREF_KEY_LAST_CHECKIN_DISPLAY_INFO = "PREF_KEY_LAST_CHECKIN_DISPLAY_INFO_";
    /**
     * Prefix only, completed with the uuid in provideRateClubVisitDialogConfig; the trailing
     * underscore separates prefix and uuid.
     */
    private String PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG = "PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG_";

    /**
     * Both keys live in the auth store: v1 holds a List<ConnectedService> read by
     * preferenceConnectedApps, v2 a List<ConnectableApp> read by preference.
     */
    public static final String PREF_KEY_CONNECTED_APP_V1 = "connected_apps_v1";
    public static final String PREF_KEY_CONNECTED_APP_V2 = "connected_apps_v2";

    /**
     * Read through a uuid-chosen store in provideClassesWidgetIntroWasProcessedPreference, so the
     * key itself carries no uuid.
     */
    public static final String PREF_CLASSES_WIDGET_INTRO_WAS_PROCESSED = "PREF_CLASSES_WIDGET_INTRO_WAS_PROCESSED";
    /**
     * Both Long times sit in the profile store under distinct keys, so the widget and the
     * dashboard page each track their own last processed notification.
     */
    public static final String PREF_LAST_WIDGET_PROCESSED_NOTIF_TIME = "PREF_LAST_WIDGET_PROCESSED_NOTIFICATION_TIME";
    public static final String PREF_LAST_DASHBOARD_PAGE_PROCESSED_NOTIF_TIME = "PREF_LAST_DASHBOARD_PAGE_PROCESSED_NOTIFICATION_TIME";

    /**
     * Keys for the rate-club-visit counters and opt-out flag in the app store; unlike the dialog
     * config key, none of them gets a uuid suffix.
     */
    private static final String RATE_CLUB_VISIT_FREQUENCY_APPEARING = "RATE_CLUB_VISIT_FREQUENCY_APPEARING";
    private static final String RATE_CLUB_VISIT_DECREASE_FREQUENCY_COUNT = "RATE_CLUB_VISIT_DECREASE_FREQUENCY_COUNT";
    private static final String RATE_CLUB_VISIT_OPTED_OUT = "RATE_CLUB_VISIT_OPTED_OUT";
    private static final String RATE_CLUB_VISIT_SKIPPED_TIMES = "RATE_CLUB_VISIT_SKIPPED_TIMES";
    private static final String RATE_CLUB_VISIT_USER_CANCEL_TIMES = "RATE_CLUB_VISIT_USER_CANCEL_TIMES";

    /**
     * Profile-store key of the class FilterSettings JSON read by filterSettingsPreference.
     */
    public static final String PREF_CLASS_FILTER_SETTINGS = "PREF_CLASS_FILTER_SETTINGS";
    /**
     * Stored in the uuid-chosen store by provideNotificationPermissionRequestRejectedPreference.
     */
    public static final String PREF_NOTIFICATION_PERMISSION_REQUEST_REJECTED = "PREF_NOTIFICATION_PERMISSION_REQUEST_REJECTED";
    /**
     * Profile-store key of the notification location alert flag, passed true as its default.
     */
    public static final String USER_KEY_SHOULD_SHOW_NOTIFICATION_LOCATION_PERMISSION_ALERT = "USER_KEY_SHOULD_SHOW_NOTIFICATION_LOCATION_PERMISSION_ALERT";

    /**
     * App-store key of the BrandInfo JSON read by dynamicBrandInfoPreference.
     */
    public static final String PREF_BRAND_INFO = "PREF_BRAND_INFO";

    /**
     * Opens the main Room database file "tortevo_database" with its full chain of schema
     * migrations.
     */
    public TortevoDatabase provideTortevoDatabase(Context context) {
        RoomDatabase.Builder<TortevoDatabase> builder = Room.databaseBuilder(context, TortevoDatabase.class, "tortevo_database");
        // Room chains these steps to upgrade an existing file one version at a time; a file at
        // version 10 runs 10→11 and then every step up to 45→46. A new schema version needs its
        // step appended here. Because no destructive fallback is set, a stored version with no
        // path through this list makes Room throw when the file is opened.
        builder.addMigrations(MigrationsKt.migration_2_3(),
                MigrationsKt.migration_3_4(),
                MigrationsKt.migration_4_5(),
                MigrationsKt.migration_5_6(),
                MigrationsKt.migration_6_7(),
                MigrationsKt.migration_7_8(),
                MigrationsKt.migration_8_9(),
                MigrationsKt.migration_9_10(),
                MigrationsKt.migration_10_11(),
                MigrationsKt.migration_11_12(),
                MigrationsKt.migration_12_13(),
                MigrationsKt.migration_13_14(),
                MigrationsKt.migration_14_15(),
                MigrationsKt.migration_15_16(),
                MigrationsKt.migration_16_17(),
                MigrationsKt.migration_17_18(),
                MigrationsKt.migration_18_19(),
                MigrationsKt.migration_19_20(),
                MigrationsKt.migration_20_21(),
                MigrationsKt.migration_21_22(),
                MigrationsKt.migration_22_23(),
                MigrationsKt.migration_23_24(),
                MigrationsKt.migration_24_25(),
                MigrationsKt.migration_25_26(),
                MigrationsKt.migration_26_27(),
                MigrationsKt.migration_27_28(),
                MigrationsKt.migration_28_29(),
                MigrationsKt.migration_29_30(),
                MigrationsKt.migration_30_31(),
                MigrationsKt.migration_31_32(),
                MigrationsKt.migration_32_33(),
                MigrationsKt.migration_33_34(),
                MigrationsKt.migration_34_35(),
                MigrationsKt.migration_35_36(),
                MigrationsKt.migration_36_37(),
                MigrationsKt.migration_37_38(),
                MigrationsKt.migration_38_39(),
                MigrationsKt.migration_39_40(),
                MigrationsKt.migration_40_41(),
                MigrationsKt.migration_41_42(),
                MigrationsKt.migration_42_43(),
                MigrationsKt.migration_43_44(),
                MigrationsKt.migration_44_45(),
                MigrationsKt.migration_45_46()
                );
        // Turns off Room's check that throws IllegalStateException when a query runs on the main
        // thread, so callers can query synchronously, at the cost of blocking that thread.
        builder.allowMainThreadQueries();

        // build() does not touch the file yet; Room opens it and runs any pending migrations on
        // first access.
        return builder.build();
    }

    @ApplicationScope
    public FeaturesDatabase provideFeaturesDatabase(Context context) {
        // Separate file with no migrations added, so Room can only open a file whose version
        // matches FeaturesDatabase, or create a new one.
        RoomDatabase.Builder<FeaturesDatabase> builder = Room.databaseBuilder(context, FeaturesDatabase.class, "features_database");
        builder.allowMainThreadQueries();
        return builder.build();
    }

    @ApplicationScope
    public FeaturesDAO provideFeaturesDao(FeaturesDatabase database) {
        // The only DAO here drawn from the features database; all the others below come from
        // TortevoDatabase.
        return database.featuresDao();
    }

    @ApplicationScope
    public CompaniesDao provideCompaniesDao(TortevoDatabase database) {
        // Each of these one-line methods returns the accessor for its table group, so changing
        // which database a DAO belongs to means changing the parameter type.
        return database.companiesDao();
    }

    @ApplicationScope
    public ChallengesDAO provideChallengeDao(TortevoDatabase database) {
        return database.challengesDao();
    }

    @ApplicationScope
    public ClassesDao provideClassesDao(TortevoDatabase database) {
        return database.classesDao();
    }

    public BrandingConfigDAO provideBrandingConfigDAO(TortevoDatabase database) {
        return database.brandingConfig();
    }

    public MetValuesDAO provideMetValuesDAO(TortevoDatabase database) {
        return database.metValues();
    }

    public WorkoutCategoriesDAO provideWorkoutCategoriesDAO(TortevoDatabase database) {
        return database.workoutCategories();
    }

    public SHealthCategoryMappingDAO provideSHealthCategoryMappingDAO(TortevoDatabase database) {
        return database.sHealthCategoryMapping();
    }

    public MyAccountExpensesDAO provideMyAccountExpensesDAO(TortevoDatabase database) {
        return database.myAccountExpenses();
    }

    public AllowedOptionsDAO provideAllowedOptionsDAO(TortevoDatabase database){
        return database.allowedOptionsDao();
    }

    public MyAccountSessionDAO provideMyAccountSessionDAO(TortevoDatabase database){
        return database.myAccountSessions();
    }

    public ClubPurchaseDao provideClubPurchaseDao(TortevoDatabase database){
        return database.clubPurchaseDao();
    }

    /**
     * Notifications share the main database, and therefore its migration chain, with the other
     * feature DAOs.
     */
    @ApplicationScope
    public NotificationDao provideNotificationsDao(TortevoDatabase database){
        return database.notificationsDao();
    }

    public DynamicLocalisationsDao provideDynamicLocalisationsDao(TortevoDatabase database){
        return database.dynamicLocalisationsDao();
    }

    public ClubNewsDao provideClubNewsDao(TortevoDatabase database){
        return database.clubNewsDao();
    }

    /**
     * Builds the one mapper that every ObjectMapperAdapter in this class receives, so its settings
     * govern how all JSON preferences are read and written.
     */
    @Provides
    @ApplicationScope
    public com.fasterxml.jackson.databind.ObjectMapper provideObjectMapper(){
        com.fasterxml.jackson.databind.ObjectMapper objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Unknown JSON fields are ignored instead of raising UnrecognizedPropertyException, so
        // JSON stored with extra fields still maps onto the current classes.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        SimpleModule module = new SimpleModule("ConfigDeserializer", new Version(1, 0, 0, null));
        // Every Config value, including Config fields nested inside other mapped types, is read
        // through ConfigDeserializer rather than default bean mapping.
        module.addDeserializer(Config.class, new ConfigDeserializer());
        objectMapper.registerModule(module);

        // The positional arguments set, in order: the reflection cache size (512), null-to-empty
        // for collections and for maps (both off), treating null as the parameter default (on),
        // singleton support (disabled) and strict null checks (off).
        objectMapper.registerModule(new KotlinModule(512, false, false, true, SingletonSupport.DISABLED, false));
        return objectMapper;
    }

    /**
     * Adapter consumed by referralStorage; it maps ReferFriendConfig to and from JSON with the
     * shared mapper.
     */
    @ApplicationScope
    public Preference.Adapter<ReferFriendConfig> referFriendConfigConverter(com.fasterxml.jackson.databind.ObjectMapper adapter) {
        return new ObjectMapperAdapter<>(adapter, ReferFriendConfig.class);
    }

    @ApplicationScope
    public Preference<ReferFriendConfig> referralStorage(TortevoApplication context, Preference.Adapter<ReferFriendConfig> adapter) {
        return new Preference<>(PreferenceUtils.getHomeClubPreferences(context), PREF_KEY_REFERRAL_CONFIGURATION, adapter);
    }

    /**
     * Builds a manual barcode preference whose key is derived from the credentials uuid, using a
     * hand-written adapter instead of JSON.
     */
    @ApplicationScope
    public Preference<ManualBarcode> manualBarcodeStorage(TortevoApplication context, UserCredentials credentials) {
        // Stores only the barcode's raw string value, so the entry is readable without the mapper.
        Preference.Adapter<ManualBarcode> manualBarcodeAdapter = new Preference.Adapter<ManualBarcode>() {
            @Override
            public ManualBarcode get(String key, SharedPreferences preferences) {
                // A missing key still yields a ManualBarcode object, one that wraps null, and
                // never a null ManualBarcode.
                return new ManualBarcode(preferences.getString(key, null));
            }

            @Override
            public void set(String key, ManualBarcode value, SharedPreferences.Editor editor) {
                // value must be non-null, because its field is read directly.
                editor.putString(key, value.value);
            }
        };
        // No separator is added: uuid "u1" gives the key "CLUB_CHECKIN_CODEu1".
        String PREF_KEY = "CLUB_CHECKIN_CODE";
        if(credentials == null){
            // Without credentials the key becomes empty rather than staying as the bare prefix,
            // which differs from the other uuid-keyed preferences in this class.
            PREF_KEY = "";
        }else{
            PREF_KEY += credentials.getUuid();
        }
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY, manualBarcodeAdapter);
    }

    @Provides
    @ApplicationScope
    public Preference<BrandFeatureConfigs> provideBrandFeatureConfigs(TortevoApplication context, com.fasterxml.jackson.databind.ObjectMapper adapter) {
        // Creates its ObjectMapperAdapter inline instead of taking an injected Preference.Adapter,
        // as referralStorage does.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY_BRAND_FEATURE_CONFIGS, new ObjectMapperAdapter<>(adapter, BrandFeatureConfigs.class));
    }

    @ApplicationScope
    public Preference<UserFeatureConfigs> provideUserFeatureConfigs(TortevoApplication context, com.fasterxml.jackson.databind.ObjectMapper adapter) {
        // User-level counterpart of the brand configs, stored as JSON under its own app-store key.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY_USER_FEATURE_CONFIGS, new ObjectMapperAdapter<>(adapter, UserFeatureConfigs.class));
    }

    public IPreference<RateClubVisitDialogConfig> provideRateClubVisitDialogConfig(Context context, com.fasterxml.jackson.databind.ObjectMapper adapter, UserCredentials credentials){
        String PREF_KEY = PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG;
        if(credentials == null){
            // Appending the empty string leaves the bare prefix, so every call without credentials
            // reads and writes the same entry.
            PREF_KEY += "";
        }else{
            // With uuid "u1" the key becomes "PREF_KEY_RATE_CLUB_VISIT_DIALOG_CONFIG_u1".
            PREF_KEY += credentials.getUuid();
        }
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY, new ObjectMapperAdapter<>(adapter, RateClubVisitDialogConfig.class));
    }

    public IPreference<CheckInDisplayInfo> checkInDisplayInfoPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper adapter, UserCredentials credentials){
        String PREF_KEY = PREF_KEY_LAST_CHECKIN_DISPLAY_INFO;
        if(credentials == null){
            // As above, a null credentials object leaves the prefix alone, so all such calls share
            // one check-in display entry.
            PREF_KEY += "";
        }else{
            PREF_KEY += credentials.getUuid();
        }
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_KEY, new ObjectMapperAdapter<>(adapter, CheckInDisplayInfo.class));
    }

    public IPreference<Integer> provideRateClubVisitUserCancelTimesPreference(Context context){
        // The user-cancel counter is passed 0 as its default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                RATE_CLUB_VISIT_USER_CANCEL_TIMES,
                new IntegerMapperAdapter(),
                0);
    }

    public IPreference<Integer> provideRateClubVisitAppearingFrequencyPreference(Context context){
        // The appearing frequency is passed 1 rather than 0 as its default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                RATE_CLUB_VISIT_FREQUENCY_APPEARING,
                new IntegerMapperAdapter(),
                1);
    }

    public IPreference<Integer> provideRateClubVisiDecreaseFrequencyCountPreference(Context context){
        // The decrease-frequency count is also passed 1 as its default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), RATE_CLUB_VISIT_DECREASE_FREQUENCY_COUNT, new IntegerMapperAdapter(),1);
    }

    public IPreference<Boolean> provideRateClubVisitOptOutPreference(Context context){
        // The opt-out flag is passed false as its default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), RATE_CLUB_VISIT_OPTED_OUT, new BooleanMapperAdapter(), false);
    }

    public IPreference<Integer> provideRateClubVisitCurrentSkipTimesPreference(Context context){
        // The skip counter is passed 0 as its default, like the cancel counter.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), RATE_CLUB_VISIT_SKIPPED_TIMES, new IntegerMapperAdapter(),0);
    }

    public IPreference<List<ConnectableApp>> preference(final TortevoApplication context,
                                                     com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The anonymous TypeReference subclass keeps the element type past generic erasure, so
        // Jackson builds ConnectableApp elements instead of maps. The default is
        // Collections.emptyList(), which is immutable, so callers must copy it before adding to
        // it.
        return new Preference<List<ConnectableApp>>(PreferenceUtils.getAuthPreferences(context), PREF_KEY_CONNECTED_APP_V2,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<List<ConnectableApp>>() {
                                        }), Collections.<ConnectableApp>emptyList());
    }

    public IPreference<List<ConnectedService>> preferenceConnectedApps(final TortevoApplication context,
                                                 com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Same pattern as the v2 list, but under the v1 key with ConnectedService elements.
        return new Preference<List<ConnectedService>>(PreferenceUtils.getAuthPreferences(context), PREF_KEY_CONNECTED_APP_V1,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<List<ConnectedService>>() {
                                        }), Collections.<ConnectedService>emptyList());
    }

    @MembershipMatchPreference
    public IPreference<Boolean> isMembershipMatching(Context context,
                                              com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Plain Boolean in the profile store, with null rather than false passed as the default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "IS_MEMBERSHIP_MATCH", new BooleanMapperAdapter(), null);
    }

    public IPreference<FilterSettings> filterSettingsPreference(Context context,
                                                         com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Filter settings JSON in the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), PREF_CLASS_FILTER_SETTINGS,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<FilterSettings>() {
                                        }), null);
    }

    public IPreference<BrandInfo> dynamicBrandInfoPreference(Context context,
                                                      com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // BrandInfo is kept in the app store, not the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_BRAND_INFO,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<BrandInfo>() {
                                        }), null);
    }

    public IPreference<BrandToMigrateData> brandToMigrateDataPreferencePreference(Context context,
                                                                           com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The key is an inline literal here rather than one of the constants above.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), "PREF_MIGRATION_USER_DATA",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<BrandToMigrateData>() {
                                        }), null);
    }

    @HomeClubHeaderLogoUrl
    public IPreference<String> homeClubLogoUrl(Context context) {
        // The logo URL is stored as a plain string rather than JSON, with a null default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context),
                "app_key_home_club_logo_url",
                new StringMapperAdapter(),
                null);
    }

    public IPreference<MyAccountInfo> myAccountInfoIPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Account info JSON in the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PREF_MY_ACCOUNT_INFO",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<MyAccountInfo>() {
                                        }), null);
    }

    public IPreference<String> myAccountLastRetrivalSessionsTimePreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The retrieval time is a String sent through the JSON adapter, unlike the notification
        // times below, which use LongMapperAdapter.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PREF_MY_ACCOUNT_SESSIONS_RETRIVAL_TIME",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<String>() {
                                        }), null);
    }

    public IPreference<UserProfileEmailSettings> emailPreferences(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Email settings JSON in the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PREF_EMAIL",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<UserProfileEmailSettings>() {
                                        }), null);
    }

    public IPreference<List<UserExtraBarcode>> extraBarcodesPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The default here is null rather than an empty list, unlike the connected-app lists, so
        // callers must handle null.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PREF_EXTRA_BARCODES",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<List<UserExtraBarcode>>() {
                                        }), null);
    }

    public ReactiveLocationProvider provideRxLocationProvider(Context context) {
        // A new provider is created on each call, bound to the context passed in.
        return new ReactiveLocationProvider(context);
    }

    public FeedbackTopicDao provideFeedbackTopicDAO(TortevoDatabase database) {
        // Feedback topics come from the main database, like the other feature DAOs.
        return database.feedbackTopicDao();
    }

    @ShouldShowFindAClassLocationPermissionAlertPreference
    public IPreference<Boolean> shouldShowFindAClassLocationPermissionAlertPreference(Context context) {
        // Defaults to true, like the notification location alert flag below.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "USER_KEY_SHOULD_SHOW_FIND_A_CLASS_LOCATION_PERMISSION_ALERT", new BooleanMapperAdapter(), true);
    }

    @ShouldShowNotificationsLocationPermissionAlertPreference
    public IPreference<Boolean> shouldShowNotificationLocationPermissionAlertPreference(Context context) {
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), USER_KEY_SHOULD_SHOW_NOTIFICATION_LOCATION_PERMISSION_ALERT, new BooleanMapperAdapter(), true);
    }

    public IPreference<Membership> provideMembershipPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // Membership JSON in the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), "PREF_USER_MEMBERSHIP",
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<Membership>() {
                                        }), null);
    }

    /**
     * Key for a flag kept in the uuid-chosen store, so it needs no uuid suffix.
     */
    private static final String PREF_BACKGROUND_LOCATION_SCREEN_SHOWN = "PREF_BACKGROUND_LOCATION_SCREEN_SHOWN";

    /**
     * App-store keys for data that is not scoped to a user uuid.
     */
    private static final String PREF_MAGIC_SIGN_UP_ACCOUNTS = "PREF_MAGIC_SIGN_UP_ACCOUNTS";
    private static final String PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID = "PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID";

    @MirrorPrivacyAccepted
    public IPreference<Boolean> provideMirrorPrivacyAcceptedPreference(Context context, UserCredentials userCredentials) {
        // The store is chosen by uuid, so the key stays fixed; without credentials an empty uuid
        // is passed instead.
        String userUuid = userCredentials != null ? userCredentials.getUuid() : "";
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, userUuid), "PREF_EGYM_MIRROR_PRIVACY", new BooleanMapperAdapter(), false);
    }

    @ActivityLevelsOnboardingWasShown
    public IPreference<Boolean> provideActivityLevelsOnboardingWasShownPreference(Context context, UserCredentials credentials) {
        String uuid = credentials != null ? credentials.getUuid() : "";
        // Same uuid-chosen store pattern, with false passed as the default.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, uuid), "PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", new BooleanMapperAdapter(), false);
    }

    @LastWidgetProcessedNotificationTime
    public IPreference<Long> provideLastWidgetProcessedNotificationTimePreference(Context context) {
        // The widget time is a Long with a null default, so an unset value can be told apart from
        // 0.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), PREF_LAST_WIDGET_PROCESSED_NOTIF_TIME, new LongMapperAdapter(), null);
    }

    @LastDashboardPageProcessedNotificationTime
    public IPreference<Long> provideLastDashboardPageProcessedNotificationTimePreference(Context context) {
        // The dashboard time follows the same pattern under its own key.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), PREF_LAST_DASHBOARD_PAGE_PROCESSED_NOTIF_TIME, new LongMapperAdapter(), null);
    }

    @ClassesWidgetIntroWasProcessed
    public IPreference<Boolean> provideClassesWidgetIntroWasProcessedPreference(Context context, UserCredentials credentials) {
        String uuid = credentials != null ? credentials.getUuid() : "";
        // Per-user flag in the uuid-chosen store, with false passed as the default.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, uuid), PREF_CLASSES_WIDGET_INTRO_WAS_PROCESSED, new BooleanMapperAdapter(), false);
    }

    private static final String PREF_WORKOUT_REASONS_DISPLAY_INFO = "PREF_WORKOUT_REASONS_DISPLAY_INFO";
    public IPreference<WorkoutReasonsDisplayInfo> provideWorkoutReasonsDisplayInfo(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper){
        // Workout reasons JSON in the profile store, with a null default.
        return new Preference<>(PreferenceUtils.getProfilePreferences(context), PREF_WORKOUT_REASONS_DISPLAY_INFO,
                new ObjectMapperAdapter<>(mapper, new TypeReference<WorkoutReasonsDisplayInfo>() {
                }), null);
    }

    @IsNotificationPermissionRequestRejected
    public IPreference<Boolean> provideNotificationPermissionRequestRejectedPreference(Context context, UserCredentials credentials) {
        String userUuid = credentials != null ? credentials.getUuid() : "";
        // Per-user flag, so a rejection recorded under one uuid is not read under another.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, userUuid),
                PREF_NOTIFICATION_PERMISSION_REQUEST_REJECTED, new BooleanMapperAdapter(), false);
    }

    @MagicSignUpAccount
    public IPreference<List<String>> magicSignUpAccountsPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The list of strings is kept in the app store, not a per-user store, with a null default.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_MAGIC_SIGN_UP_ACCOUNTS,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<List<String>>() {
                                        }), null);
    }

    @MagicSignUpHomeClubUuid
    public IPreference<Map<String, String>> magicSignUpHomeClubUuidPreference(Context context, com.fasterxml.jackson.databind.ObjectMapper mapper) {
        // The map of strings is read with a TypeReference, so both keys and values come back as
        // String.
        return new Preference<>(PreferenceUtils.getAppPreferences(context), PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID,
                                        new ObjectMapperAdapter<>(mapper, new TypeReference<Map<String, String>>() {
                                        }), null);
    }

    @BackgroundLocationShown
    public IPreference<Boolean> providBackgroundLocationShownPreference(Context context, UserCredentials credentials) {
        String userUuid = credentials != null ? credentials.getUuid() : "";
        // Per-user flag in the uuid-chosen store, with false passed as the default.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, userUuid), PREF_BACKGROUND_LOCATION_SCREEN_SHOWN, new BooleanMapperAdapter(), false);
    }

    private static final String RANKING_WELCOME_MESSAGE_SHOWN = "RANKING_WELCOME_MESSAGE_SHOWN";
    @RankingWelcomeMessageShown
    public IPreference<Boolean> provideRankingWelcomeMessageShownPreference(Context context, UserCredentials credentials) {
        String userUuid = credentials != null ? credentials.getUuid() : "";
        // Unlike the other uuid-scoped flags here, which default to false, this one passes true as
        // its default.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, userUuid), RANKING_WELCOME_MESSAGE_SHOWN, new BooleanMapperAdapter(), true);
    }

    private static final String RANKING_COMPLETED_MONTH = "RANKING_COMPLETED_MONTH";
    @LastRankingCompletedMonth
    public IPreference<Integer> provideLastRankingCompletedMonth(Context context, UserCredentials credentials) {
        String userUuid = credentials != null ? credentials.getUuid() : "";
        // The month is stored as an Integer in the uuid-chosen store, with 0 passed as its
        // default.
        return new Preference<>(ModularizedPreferenceUtils.INSTANCE.getUserSpecificPreferences(context, userUuid), RANKING_COMPLETED_MONTH, new IntegerMapperAdapter(), 0);
    }
}
