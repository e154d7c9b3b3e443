/*
 * Sets up the app process when it starts: it builds the dependency graph, injects this object,
 * starts WorkManager, logging, base URLs, locale, stats and analytics, and records changes to the
 * system notification permission. It then acts as a shared entry point that holds the login
 * credentials, the user profile, the home club time zone and a task executor created on first use,
 * and it starts the background tasks that refresh profile and dashboard data. The static instance
 * and component set in onCreate back the deprecated static accessors, so any call to them before
 * onCreate runs finds nothing set. Cached credentials and the cached time zone are guarded by this
 * object's monitor.
 */
package com.tortevo.mobile.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.R;
import com.tortevo.mobile.container.load.usecase.IBrandingConfigUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.di.TortevoWorkerFactory;
import com.tortevo.mobile.core.fonts.DynamicBrandingContextWrapper;
import com.tortevo.mobile.core.fonts.ITortevoContextWrapperProvider;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.AppStateListener;
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase;
import com.tortevo.mobile.core.usecases.observable.BaseObserver;
import com.tortevo.mobile.core.util.AppUserDataCleanerUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.fcm.CloudMessagingUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.membership_matching.banner.task.CheckMembershipMatchingTask;
import com.tortevo.mobile.notificationcenter.usecases.ILoadNotificationsUseCase;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.virtual_classes.analytics.VirtualClassesSegmentAnalyticsTracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.branch.referral.Branch;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class TortevoApplication extends Application
        implements IAuthorizationUseCase, HasAndroidInjector,
        ITortevoContextWrapperProvider {

    /**
     * Set at the start of onCreate and read by getInstance and getComponent.
     */
    private static TortevoApplication instance;

    /**
     * Volatile so that the double-checked creation in getTasksExecutor publishes a fully built
     * executor to other threads.
     */
    private volatile TasksExecutor tasksExecutor;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    BrandConfig brandConfig;
    @Inject
    CloudMessagingUseCase cloudMessagingUseCase;
    @Inject
    TortevoWorkerFactory workerFactory;
    @Inject
    IBrandingConfigUseCase brandingConfigUseCase;
    @Inject
    IUserCredentialsUseCase userCredentialsUseCase;
    @Inject
    ILoadNotificationsUseCase loadNotificationsUseCase;
    @Inject
    AppUserDataCleanerUseCase appUserDataCleanerUseCase;

    /**
     * Cached result of getUserHomeclubTimezone, kept until clearUserHomeclubTimezone resets it to
     * null. Volatile for the double-checked lazy load.
     */
    private volatile TimeZone userHomeclubTimezone;

    /**
     * Handed to ApplicationModule when the graph is built, subscribed at the end of onCreate, and
     * sent every onTrimMemory level.
     */
    private AppStateListener appStateListener = new AppStateListener();

    private TortevoComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must be set before any getComponent call, because getComponent reads the component
        // through getInstance.
        instance = this;
        component = DaggerTortevoComponent.builder()
            .applicationModule(new ApplicationModule(this, appStateListener))
            .build();
        // Fills the injected fields. The next line already uses brandingConfigUseCase, so
        // injection has to come first.
        component.inject(this);

        brandingConfigUseCase.initBrandingConfigFactory();
        // WorkManager is set up by hand here so that workers are built by the injected factory.
        // Unit and instrumentation test runs skip this step.
        if (!component.isUnitTest() && !component.isInstrumentationTest()) {
            Configuration.Builder workConfigurationBuilder = new Configuration.Builder();
            workConfigurationBuilder.setWorkerFactory(workerFactory);
            WorkManager.initialize(this, workConfigurationBuilder.build());
        }
        CookieSyncManager.createInstance(this);
        if (!component.isUnitTest()) {
            ViewTarget.setTagId(R.id.glide_tag);
        }
        // Clears the stored last run times of tasks at each process start, so throttling based on
        // them starts again from nothing.
        TasksExecutor.clearAllLastExecutionTimes(this);
        // Errors that RxJava cannot deliver to a subscriber are logged here rather than passed to
        // the default handler.
        RxJavaPlugins.setErrorHandler(e -> Timber.e(e, "undeliverable exception"));
        plantTimber();
        component.tortevoUrlUseCase().updateBaseUrl();
        component.mobileApiUrlUseCase().updateMobileApiUrl();
        LocalisationManager.getInstance().initLocaleFromResources();
        TortevoStatsTracker.getInstance(this);
        if (getComponent().staticConfig().isBranchEnabled()) {
            Branch.getAutoInstance(this, getString(R.string.branch_live_key));
        }

        appStateListener.subscribe(this);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        boolean enabled = notificationManagerCompat.areNotificationsEnabled();
        Boolean preferenceEnabled = PreferenceUtils.isNoficationsEnabled(this);
        // An event fires when no value was stored yet or the stored value differs from the system
        // setting, and then the new value is stored. For example, stored true with notifications
        // now off sends Enabled=false and stores false, and the next launch sends nothing.
        if (preferenceEnabled == null || preferenceEnabled != enabled) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("Notification", "Push Notifications Permission")
                    .addParam("Enabled", enabled);
            getComponent().analyticsTracker().trackEvent(analyticsEvent);
            PreferenceUtils.setNotificationsEnabled(this, enabled);
        }

        if (!component.isUnitTest() && !component.isInstrumentationTest()) {
            VirtualClassesSegmentAnalyticsTracker.Companion.initSegment(this);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        appStateListener.onTrimMemory(level);
    }

    @Override
    public String getPackageName() {
        // Stack element 0 is this method and element 1 is its direct caller. Only when that caller
        // is the FirebaseCrashlytics class is the fixed name returned. Every other caller gets the
        // real package name.
        if (new Exception().getStackTrace()[1].getClassName().equals("com.google.firebase.crashlytics.FirebaseCrashlytics")) {
            return "com.tortevo.mobile";
        }
        return super.getPackageName();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocalisationManager localisationManager = LocalisationManager.getInstance();
        // The locale is reloaded on every configuration change, but it is sent on only when a
        // session is present.
        localisationManager.initLocaleFromResources();
        if (isAuthenticated()) {
             localisationManager.sendLocaleInfo(this);
        }
    }

    /**
     * Please use dependency injection instead of this static method.
     *
     * @return application instance
     */
    @Deprecated
    public static synchronized TortevoApplication getInstance() {
        return instance;
    }

    /**
     * Goes through getTasksExecutor, so the first call creates the executor.
     */
    public boolean shouldSkipTaskExecution(Task task) {
        return getTasksExecutor().shouldSkipTaskExecution(task);
    }

    private void plantTimber() {
        if (isInDebugMode()) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public boolean isInDebugMode() {
        // Relies on the real package name, since calls from this class never match the Crashlytics
        // caller check in getPackageName.
        return getPackageName().contains("debug");
    }

    /**
     * Please use dependency injection instead of this method.
     *
     * @return analytics tracker class
     */
    @Deprecated
    public AnalyticsTracker getAnalyticsTracker() {
        return getComponent().analyticsTracker();
    }

    /**
     * Cached credentials, read and written only inside synchronized methods.
     */
    private UserCredentials credentials;
    /**
     * Makes sure a lazy load happens at most once. A load that returns null is not retried by
     * getLastUsedUserCredentials. Only invalidateLastUsedUserCredentials loads again.
     */
    private boolean triedToLoadCredentials;

    /**
     * Please use dependency injection instead of this method.
     *
     * @return current user credentials
     */
    @Override
    @Deprecated
    public synchronized UserCredentials getLastUsedUserCredentials() {
        if (credentials == null && !triedToLoadCredentials) {
            triedToLoadCredentials = true;
            loadUserCredentials();
        }
        return credentials;
    }

    /**
     * Reloads at once, whatever triedToLoadCredentials holds.
     */
    public synchronized void invalidateLastUsedUserCredentials() {
        credentials = null;
        loadUserCredentials();
    }

    private synchronized void loadUserCredentials() {
        credentials = userCredentialsUseCase.loadUserCredentials();
    }

    @Override
    public void sendStatsNowAndInitNextTickIfNeeded() {
        TortevoStatsTracker.getInstance(this).sendStatsNowAndInitNextTickIfNeeded();
    }

    @Override
    public boolean isAuthenticated() {
        UserCredentials credentials = getLastUsedUserCredentials();
        // Both a null credentials object and an empty session ID count as logged out.
        return credentials != null && !TextUtils.isEmpty(credentials.getSessionId());
    }

    @Override
    public void setNotAuthenticated() {
        if (isAuthenticated()) {
            UserCredentials credentials = getLastUsedUserCredentials();
            if (credentials != null) {
                // The session ID is moved into lastUsedSessionId and then blanked, so later
                // isAuthenticated calls return false. The change is persisted through
                // setLastUsedCredentials.
                credentials.setLastUsedSessionId(credentials.getSessionId());
                credentials.setSessionId("");
                credentials.setGuestUser(false);
                setLastUsedCredentials(credentials);
            }
        }

        // The cleanup below runs even when no session was active.
        appUserDataCleanerUseCase.afterLogout();
        component.userProfileRepository().saveProfile(null);
        if (!component.isInstrumentationTest()) {
            component.sHealthConnectionUseCase().disconnect();
        }
    }

    public TimeZone getUserHomeclubTimezone() {
        // Double-checked locking: the lock is taken only while no time zone is cached yet, and the
        // second check stops two threads from both doing the database lookup.
        if (userHomeclubTimezone == null) {
            synchronized (this) {
                if (userHomeclubTimezone == null) {
                    final Company company = getComponent().companiesDao().getCompanyByUuid(getUserProfile().getHomeClubUuid());
                    // If the home club is not found in the companies table, an empty ID goes to
                    // getTimeZoneFromID.
                    userHomeclubTimezone = DateTimeUtils.getTimeZoneFromID(company != null ? company.getAddress().getTimezone() : "");
                }
            }
        }
        return userHomeclubTimezone;
    }

    public void clearUserHomeclubTimezone() {
        synchronized (this) {
            userHomeclubTimezone = null;
        }
    }

    /**
     * Please use dependency injection instead of this method.
     * @return user profile
     */
    @Deprecated
    public UserProfile loadUserProfile() {
        return component.userProfileRepository().loadProfile();
    }

    public UserProfile getUserProfile() {
        return component.userProfileRepository().getProfile();
    }

    /**
     * Saves passed credentials and updates the Crashlytics user info.
     */
    @Override
    public synchronized void setLastUsedCredentials(UserCredentials credentials) {
        // The credentials are persisted before the in-memory copy is replaced. Outside test runs,
        // Crashlytics collection is then turned on and tagged with the user UUID, home club name
        // and package name.
        userCredentialsUseCase.saveUserCredentials(credentials);
        this.credentials = credentials;
        if (!component.isUnitTest() && !component.isInstrumentationTest()) {
            final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCrashlyticsCollectionEnabled(true);
            firebaseCrashlytics.setUserId(credentials.getUuid());
            firebaseCrashlytics.setCustomKey("HomeClubName", credentials.getHomeClubName());
            firebaseCrashlytics.setCustomKey("PackageName", getApplicationInfo().packageName);
        }
    }

    public void setUserProfile(UserProfile profile, boolean clean) {
        // When clean is set, the three passcode fields are cleared before the profile is saved.
        if (clean) {
            profile.setNewPasscode(null);
            profile.setOldPasscode(null);
            profile.setConfirmPasscode(null);
        }
        component.userProfileRepository().saveProfile(profile);
    }

    @Override
    public boolean isFirstLogin() {
        return PreferenceUtils.isFirstLogin(getApplicationContext());
    }

    @Override
    public void setFirstLogin(boolean isFirstLogin) {
        PreferenceUtils.setFirstLogin(getApplicationContext(), isFirstLogin);
    }

    @Override
    public void updateUserProfileAndDashboardStats(){
        // Never forces a refresh. The S Health connection is managed only on this path, not on the
        // forced one.
        updateUserProfileAndDashStarts(false);
        initValidic();
    }

    public void forcedUpdateUserProfileAndDashboardStats(){
        updateUserProfileAndDashStarts(true);
    }

    private void initValidic() {
        component.sHealthConnectionUseCase().manageSHealthConnection(null);
    }

    private void updateUserProfileAndDashStarts(boolean forceUpdate) {
        UserCredentials credentials = getLastUsedUserCredentials();
        // A verified user gets both profile and stats tasks, forced according to forceUpdate. For
        // any other user only the profile task runs, and it is always forced.
        if (credentials != null && credentials.isVerified()) {
            TaskLauncher.initTask(this, new LoadUserProfileTask(), forceUpdate).launch();
            TaskLauncher.initTask(this, new LoadUserProfileStatsTask(credentials.getUuid()), forceUpdate).launch();
        } else {
            TaskLauncher.initTask(this, new LoadUserProfileTask(), true).launch();
        }

        // The older dynamic features task runs only while Dashboard 3 is off. The brand feature
        // task on the next line runs in every case and is never forced.
        if (!getComponent().brandConfig().isDashboard3Enabled()) {
            TaskLauncher.initTask(getApplicationContext(), new DynamicFeaturesTask(), forceUpdate).launch();
        }
        TaskLauncher.initTask(getApplicationContext(), new BrandDynamicFeatureTask(), false).launch();

        // Each dashboard feature that has a stats task, and whose state type is not 1, gets that
        // task launched with forcing on.
        for (Feature feature : getComponent().featureRepository().getDashboardFeatures()) {
            Task task = FeatureConfigsV1.getStatsTask(feature.type());
            if (1 != feature.state().type() && task != null) {
                TaskLauncher.initTask(getApplicationContext(), task, true).launch();
            }
        }

        // The registration result is not acted on, so an empty observer is passed.
        cloudMessagingUseCase.registerDeviceIfNeeded(new BaseObserver<Unit>() {
            // No specific implementation needed.
        });

        loadNotificationsUseCase.execute(null, forceUpdate);

        TaskLauncher.initTask(getApplicationContext(), new CheckMembershipMatchingTask(), forceUpdate).launch();

        // This task is started with the two-argument initTask, so it ignores forceUpdate.
        TaskLauncher.initTask(this, new UpdateCompaniesTask(false)).launch();
    }

    public int getAppVersionCode() {
        try {
            // Returns -1 when the package info cannot be read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not get package name: %s", e.getMessage());
            return -1;
        }
    }

    public String getAppVersionName() {
        String result;
        try {
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            result = packageInfo.versionName;
            if (isInDebugMode()) {
                // In debug builds the version code is appended. For example, versionName "3.2"
                // with versionCode 145 gives "3.2.145".
                result = result + "." + packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not get package name: %s", e.getMessage());
            // When the package info cannot be read, the unknown string resource is returned
            // instead.
            result = getString(R.string.unknown);
        }
        return result;
    }

    public void postTask(Task task, boolean forceRun) {
        getTasksExecutor().postTask(task, forceRun);
    }

    /**
     * Blocks until the task finishes and passes on any exception the executor throws.
     */
    public TaskFinishedEvent postTaskSync(Task task) throws Exception {
        return getTasksExecutor().postTaskSync(task);
    }

    /**
     * Does not create an executor. If none exists yet there are no running tasks, so the call does
     * nothing.
     */
    public void pingRunningTasks(Class... taskClasses) {
        synchronized (this) {
            if (tasksExecutor != null) {
                tasksExecutor.pingRunningTasks(taskClasses);
            }
        }
    }

    public TasksExecutor getTasksExecutor() {
        if (tasksExecutor == null) {
            synchronized (this) {
                if (tasksExecutor == null) {
                    // The executor holds this application as its context and lives for the rest of
                    // the process.
                    tasksExecutor = new TasksExecutor(this);
                    Timber.d("TasksExecutor was created");
                }
            }
        }

        return tasksExecutor;
    }

    /**
     * Depends on onCreate having set the instance. After setComponent, it returns the replacement
     * component.
     */
    public static TortevoComponent getComponent() {
        return getInstance().component;
    }

    public void setComponent(final TortevoComponent component) {
        this.component = component;
    }

    @NotNull
    @Override
    public ContextWrapper provideContextWrapper(@NotNull Activity activity, @NotNull Context context) {
        // Only the given context is wrapped. The activity parameter is not used.
        return DynamicBrandingContextWrapper.wrap(context);
    }
}
