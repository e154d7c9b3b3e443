/*
 * Dagger component that assembles the application graph from the listed modules. Dagger generates
 * DaggerTortevoComponent from it, and compilation fails unless every binding these methods need
 * can be satisfied from those modules. It carries both @ApplicationScope and @Singleton, so
 * bindings with either scope are created once per component instance. Inject methods fill the
 * @Inject fields of objects created outside Dagger. Provision methods return single bindings, and
 * addActivityComponent opens a child graph that also sees every binding here.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.guest_mode.task.GuestLoginTask;
import com.tortevo.mobile.login.di.SignInModule;
import com.tortevo.mobile.login.di.SignInBindingModule;
import com.tortevo.mobile.register.view.StandardizedRegistrationActivity;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.advanced_workouts.AdvancedWorkoutsDataModule;
import com.tortevo.mobile.checkin_history.CheckInHistoryDataModule;
import com.tortevo.mobile.virtual_classes.VirtualClassesBindingModule;
import com.tortevo.mobile.analysis.di.AnalysisBindingModule;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsBindingModule;
import com.tortevo.mobile.core.module.FormattersModule;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.club_feed.ClubFeedDataModule;
import com.tortevo.mobile.chekin.CheckinBindingsModule;
import com.tortevo.mobile.notificationcenter.NotificationsBindingModule;
import com.tortevo.mobile.notificationcenter.NotificationsDataModule;
import com.tortevo.mobile.connected_apps.shealth.SHealthConnectionUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileRepository;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.usecases.IMobileApiUrlUseCase;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.ITortevoUrlUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.model.GuestModeWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.dynamic_features.model.JoinNowWelcomeConfig;
import com.tortevo.mobile.dynamic_features.model.TrailPassConfig;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.AccountBindingsModule;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.inject.modules.ControllersModule;
import com.tortevo.mobile.inject.modules.StartBindingModule;
import com.tortevo.mobile.inject.modules.StartModule;
import com.tortevo.mobile.inject.modules.NavBindingsModule;
import com.tortevo.mobile.inject.modules.NavDataModule;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.membership_matching.banner.task.CheckMembershipMatchingTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's object graph (Dagger writes DaggerTortevoComponent). Besides injecting the application, the
 * tasks and the activities (addActivityComponent), it hands out what code outside the graph asks for through
 * TortevoApplication.getComponent().
 */
@ApplicationScope
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ApplicationModule.class,
        StartModule.class,
        ControllersModule.class,
        StartBindingModule.class,
        VirtualClassesBindingModule.class,
        AnalysisBindingModule.class,
        com.tortevo.mobile.analysis.di.AnalysisMeasurementsBindingModule.class,
        AdvancedWorkoutsBindingModule.class,
        com.tortevo.mobile.advanced_workouts.history.AdvancedWorkoutsHistoryBindingModule.class,
        SignInModule.class,
        SignInBindingModule.class,
        com.tortevo.mobile.login.di.EgymLoginBindingModule.class,
        ClubFeedDataModule.class,
        CheckinBindingsModule.class,
        AccountBindingsModule.class,
        com.tortevo.mobile.rewards.RewardsDataModule.class,
        com.tortevo.mobile.service_feedback.ServiceFeedbackDataModule.class,
        com.tortevo.mobile.adoption_reporting.AdoptionReportingDataModule.class,
        com.tortevo.mobile.groupx.di.ClassesDataModule.class,
        com.tortevo.mobile.preventioncourses.di.CoursesDataModule.class,
        com.tortevo.mobile.groupx.di.ClassesBindingModule.class,
        com.tortevo.mobile.findaclass2.di.FindAClass2BindingModule.class,
        NavBindingsModule.class,
        NavDataModule.class,
        NotificationsDataModule.class,
        NotificationsBindingModule.class,
        FormattersModule.class,
        com.tortevo.mobile.activity.di.ActivityDataModule.class,
        com.tortevo.mobile.activity.ActivityBindingsModule.class,
        AdvancedWorkoutsDataModule.class,
        com.tortevo.mobile.dashboard3.DashboardBindingModule.class,
        CheckInHistoryDataModule.class,
        com.tortevo.mobile.challenges2.Challenges2LeaderboardBindingModule.class,
        com.tortevo.mobile.challenges.ChallengesDataModule.class,
        com.tortevo.mobile.challenges.ChallengesBindingModule.class,
        com.tortevo.mobile.club_feed.ClubFeedBindingsModule.class,
        com.tortevo.mobile.challenges2.Challenges2DataModule.class,
        com.tortevo.mobile.challenges2.Challenges2BindingModule.class,
        com.tortevo.mobile.workouts.WorkoutsDataModule.class
})
public interface TortevoComponent {

    // Members injection: Dagger does not create the application, so this fills its @Inject fields
    // and must run before anything reads them.
    void inject(TortevoApplication application);

    // Tasks are created with new, so each must call its inject method before using injected
    // fields; Dagger injects only the members visible on the declared type, so a subclass's own
    // fields stay empty.
    void inject(BrandDynamicFeatureTask task);

    void inject(DynamicFeaturesTask task);

    void inject(LoadContactsTask task);

    void inject(LoadUserProfileTask task);

    void inject(LoadUserProfileStatsTask task);

    void inject(CheckMembershipMatchingTask task);

    void inject(UpdateCompaniesTask task);

    void inject(com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask task);

    void inject(GuestLoginTask task);

    void inject(com.tortevo.mobile.chekin.task.LoadBarcodeTask task);

    // These activities are injected from this component, not through addActivityComponent, so they
    // receive only bindings available here.
    void inject(LookupByEmailActivity activity);

    void inject(StandardizedRegistrationActivity activity);

    // A fragment is injected the same way, from this component's bindings only.
    void inject(com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment fragment);

    // Provision method: whether each call returns a shared or a new instance depends on the scope
    // of the binding.
    com.tortevo.mobile.workouts.client.WorkoutsClient workoutsClient();

    // Each call builds a new ActivityComponent with the given module, and its bindings may use
    // every binding of this component; the child may not reuse @ApplicationScope or @Singleton.
    ActivityComponent addActivityComponent(ActivityModule module);

    // The qualifier must match the one on the binding in ApplicationModule, or the component does
    // not compile.
    @Named(ApplicationModule.IS_UNIT_TEST)
    boolean isUnitTest();

    // Same rule, with the qualifier for the instrumentation-test flag.
    @Named(ApplicationModule.IS_INSTRUMENTATION_TEST)
    boolean isInstrumentationTest();

    // Provision methods from here on hand out configuration, repositories, DAOs and use cases to
    // code outside the graph; an unscoped binding yields a new instance on each call.
    ObjectMapper objectMapper();

    IBrandConfig brandConfig();

    IFeaturesRepository featureRepository();

    AnalyticsTracker analyticsTracker();

    CompaniesDao companiesDao();

    TrailPassConfig trialPass();

    JoinNowWelcomeConfig joinNow();

    GuestModeWelcomeConfig guestModeWelcomeConfig();

    IStandardizedFlowConfig standardized();

    ITortevoUrlUseCase tortevoUrlUseCase();

    IMobileApiUrlUseCase mobileApiUrlUseCase();

    ISystemDataUseCase systemDataUseCase();

    IStaticConfig staticConfig();

    ConfigDAO configDAO();

    // Preference is generic, so BrandFeatureConfigs is part of the binding key; a binding for
    // another type argument does not satisfy it.
    Preference<BrandFeatureConfigs> brandFeatureConfigsPreference();

    UserProfileRepository userProfileRepository();

    SHealthConnectionUseCase sHealthConnectionUseCase();

    com.tortevo.mobile.groupx.client.GroupXApi groupXApi();

    com.tortevo.mobile.groupx.storage.dao.ClassesDao classesDao();

    com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO allowedOptionsDao();

    // An inject method placed among the provision methods; it works like the task inject methods
    // above.
    void inject(com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask task);

    com.tortevo.mobile.preventioncourses.client.CoursesApi coursesApi();

    com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase adoptionReportingUseCase();

    // Returns the TortevoWorkerFactory binding for code outside the graph.
    com.tortevo.mobile.core.di.TortevoWorkerFactory workerFactory();
}
