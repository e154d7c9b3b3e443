/*
 * Maps the app's HTTP service interfaces to their client implementations for a Dagger object
 * graph. It also supplies two OkHttpClient variants, told apart by qualifier annotations, from
 * TortevoOkHttpClientFactory's default and relogin getters. Each interface method takes the
 * concrete client as its parameter and returns it unchanged, so the widening to the interface type
 * is the whole mapping. Building each client is left to the graph. ExerciserClient is handed back
 * under three different interfaces, so one implementation backs the exerciser, email-settings and
 * XID-settings APIs.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.client.ChallengeClient;
import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.client.ClubNewsClient;
import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsApi;
import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsClient;
import com.tortevo.mobile.container.client.ContainerApi;
import com.tortevo.mobile.container.client.ContainerClient;
import com.tortevo.mobile.container.load.client.BrandingConfigApi;
import com.tortevo.mobile.container.load.client.BrandingConfigClient;
import com.tortevo.mobile.core.analytics.server_tracker.client.ServerAnalyticsApi;
import com.tortevo.mobile.core.analytics.server_tracker.client.ServerAnalyticsClient;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.core.client.StandardRegisterClient;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.deals.client.DealsClient;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.dynamic_localisations.client.DynamicLocalisationsApi;
import com.tortevo.mobile.dynamic_localisations.client.DynamicLocalisationsClient;
import com.tortevo.mobile.dynamic_web_view.sso_url.client.PartnerSsoUrlApi;
import com.tortevo.mobile.dynamic_web_view.sso_url.client.PartnerSsoUrlClient;
import com.tortevo.mobile.email_settings.client.ExerciserEmailSettingsApi;
import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.client.MyIClubClient;
import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.client.ScheduleClient;
import com.tortevo.mobile.goalcenter.client.GoalApi;
import com.tortevo.mobile.goalcenter.client.GoalClient;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.client.GroupXClient;
import com.tortevo.mobile.guest_mode.client.GuestLoginClient;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.guest_pass.client.GuestPassClient;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient;
import com.tortevo.mobile.locate.client.LocateClient;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.LoginClient;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.client.StandardLoginClient;
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi;
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigClient;
import com.tortevo.mobile.record_workout.client.EgymApi;
import com.tortevo.mobile.record_workout.client.EgymClient;
import com.tortevo.mobile.rewards_legacy.client.RewardsApi;
import com.tortevo.mobile.rewards_legacy.client.RewardsClient;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.client.SocialClient;
import com.tortevo.mobile.support.api.SupportApi;
import com.tortevo.mobile.support.api.SupportApiClient;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.client.WorkoutClient;
import com.tortevo.mobile.xid_settings.client.ExerciserXidSettingsApi;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Dagger matches provider methods by return type and qualifier annotation, not by method name, so
 * names here matter only to code that calls these methods directly.
 */
@Module
public class ApiModule {

    @Provides
    @NonAuthorizableHttpClient
    protected OkHttpClient nonAuthorizableHttpClient() {
        return TortevoOkHttpClientFactory.getDefaultClient();
    }

    /**
     * Has the same return type as the method above, and only the qualifier keeps the two bindings
     * apart. Dropping both qualifiers would give Dagger two OkHttpClient bindings with the same
     * key, which it rejects as a duplicate.
     */
    @Provides
    @AuthorizableHttpClient
    protected OkHttpClient authorizableHttpClient() {
        return TortevoOkHttpClientFactory.getReloginClient();
    }

    /**
     * Returns the injected client as is. The only requirement is that the parameter type
     * implements LoginApi, so swapping implementations means changing the parameter type.
     */
    protected LoginApi provideLoginApi(LoginClient loginClient) {
        return loginClient;
    }
    protected StandardLoginApi provideStandardLoginApi(StandardLoginClient standardLoginClient) {
        return standardLoginClient;
    }
    protected StandardRegisterApi provideStandardRegisterApi(StandardRegisterClient standardRegisterClient) {
        return standardRegisterClient;
    }
    /**
     * ExerciserClient is also returned as ExerciserEmailSettingsApi and ExerciserXidSettingsApi
     * below, so a change to this class or its interfaces affects all three mappings at once.
     */
    protected ExerciserApi provideExerciserApi(ExerciserClient exerciserClient) {
        return exerciserClient;
    }
    protected GuestPassLoginApi provideGuestPassLoginApi(GuestLoginClient guestLoginClient) {
        return guestLoginClient;
    }
    protected BrandInfoApi provideBrandInfoApi(BrandInfoClient brandInfoClient) {
        return brandInfoClient;
    }
    protected CompanyApi provideCompanyApi(CompanyClient companyClient) {
        return companyClient;
    }
    protected FavoriteCompanyApi provideFavoriteCompanyApi(FavoriteCompanyClient favoriteCompanyClient) {
        return favoriteCompanyClient;
    }
    @Provides
    protected ConfigApi provideConfigApi(ConfigClient configClient) {
        return configClient;
    }
    protected ContainerApi provideContainerApi(ContainerClient containerClient) {
        return containerClient;
    }
    /**
     * Takes the same parameter type as the ExerciserApi mapping, so both interfaces are served by
     * one implementation class.
     */
    protected ExerciserEmailSettingsApi provideExerciserEmailSettingsApi(
            ExerciserClient exerciserClient) {
        return exerciserClient;
    }
    protected CompanyTopicsApi provideCompanyTopicsApi(CompanyTopicsClient companyTopicsClient) {
        return companyTopicsClient;
    }
    protected ChallengeApi provideChallengeApi(ChallengeClient challengeClient) {
        return challengeClient;
    }
    protected ClubNewsApi provideClubNewsApi(ClubNewsClient clubNewsClient) {
        return clubNewsClient;
    }
    /**
     * Drops the provide prefix used elsewhere, as does serverAnalyticsApi. Since binding goes by
     * return type, the difference matters only to direct callers.
     */
    protected BrandingConfigApi brandingConfigApi(BrandingConfigClient brandingConfigClient) {
        return brandingConfigClient;
    }
    /**
     * Returns SupportApi even though the name says client; the return type, not the name, decides
     * what is mapped.
     */
    protected SupportApi provideSupportClient(SupportApiClient supportApiClient) {
        return supportApiClient;
    }
    /**
     * Third interface served by ExerciserClient. Because all three methods take the same parameter
     * type, they cannot drift to different implementations without a parameter change.
     */
    protected ExerciserXidSettingsApi provideExerciserXidSettingsApi(
            ExerciserClient exerciserClient) {
        return exerciserClient;
    }
    protected ScheduleApi provideScheduleApi(ScheduleClient scheduleClient) {
        return scheduleClient;
    }
    protected MyIClubApi provideMyIClubApi(MyIClubClient myIClubClient) {
        return myIClubClient;
    }
    protected DealsApi provideDealsApi(DealsClient dealsClient) {
        return dealsClient;
    }
    protected GroupXApi provideGroupXApi(GroupXClient groupXClient) {
        return groupXClient;
    }
    /**
     * Maps ServerAnalyticsClient to ServerAnalyticsApi in the same pass-through shape as the other
     * interface methods.
     */
    protected ServerAnalyticsApi serverAnalyticsApi(ServerAnalyticsClient serverAnalyticsClient) {
        return serverAnalyticsClient;
    }
    protected SocialApi provideSocialApi(SocialClient socialClient) {
        return socialClient;
    }
    protected EgymApi egymApi(EgymClient egymClient) {
        return egymClient;
    }
    protected PrivacyConfigApi privacyConfigApi(PrivacyConfigClient privacyConfigClient) {
        return privacyConfigClient;
    }
    protected ValidicCredentialsApi validicCredentialsApi(
            ValidicCredentialsClient validicCredentialsClient) {
        return validicCredentialsClient;
    }
    protected LocateApi provideLocateApi(LocateClient locateClient) {
        return locateClient;
    }
    protected WorkoutApi provideWorkoutApi(WorkoutClient workoutClient) {
        return workoutClient;
    }
    protected RewardsApi provideRewardsApi(RewardsClient rewardsClient) {
        return rewardsClient;
    }
    protected GuestPassApi provideGuestPassApi(GuestPassClient guestPassClient) {
        return guestPassClient;
    }
    /**
     * Returns PartnerSsoUrlApi, not the client type its name mentions.
     */
    protected PartnerSsoUrlApi providePartnerSsoUrlClient(
            PartnerSsoUrlClient partnerSsoUrlClient) {
        return partnerSsoUrlClient;
    }
    protected DynamicLocalisationsApi provideDynamicLocalisationsApi(
            DynamicLocalisationsClient dynamicLocalisationsClient) {
        return dynamicLocalisationsClient;
    }
    /**
     * New interface mappings follow this same shape: take the concrete client and return it typed
     * as its interface.
     */
    protected GoalApi provideGoalApi(GoalClient goalClient) {
        return goalClient;
    }
}
