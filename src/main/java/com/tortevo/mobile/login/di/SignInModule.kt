/*
 * Binds the API interfaces of the sign-in, registration and container screens to their clients and
 * supplies the stores those clients read; includes brings in SignInApiModule's bindings. The login
 * chain runs from StandardLoginApi to StandardLoginClient. That client is built from the
 * non-authorizing HTTP client and the membership preference, which reads the profile preferences
 * through the ObjectMapper. No method here is scoped, so each injection calls its method again.
 */
package com.tortevo.mobile.login.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.container.client.ContainerApi
import com.tortevo.mobile.container.client.ContainerClient
import com.tortevo.mobile.container.load.client.BrandingConfigApi
import com.tortevo.mobile.container.load.client.BrandingConfigClient
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.api.BrandInfoApi
import com.tortevo.mobile.core.api.BrandInfoClient
import com.tortevo.mobile.core.client.StandardRegisterApi
import com.tortevo.mobile.core.client.StandardRegisterClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.core.usecases.AppLevelDataUseCase
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.guest_mode.client.GuestLoginClient
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi
import com.tortevo.mobile.login.client.StandardLoginApi
import com.tortevo.mobile.login.client.StandardLoginClient
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.login_failures.ILoginFailureUseCase
import com.tortevo.mobile.login_failures.LoginFailureUseCase
import com.tortevo.mobile.core.api.qualifiers.NonAuthorizableHttpClient
import com.tortevo.mobile.branch.annotation.MagicSignUpHomeClubUuid
import com.fasterxml.jackson.core.type.TypeReference
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * What the sign-in, registration and container screens take from the application graph, as ApiModule,
 * DataModule, CommonUseCasesModule and FeatureConfigModule provide it; a binding goes from here when its
 * module joins the application component.
 */
@Module(includes = [SignInApiModule::class])
class SignInModule {

    /**
     * The application object itself serves as the authorization use case, so it must implement
     * IAuthorizationUseCase.
     */
    @Provides
    fun provideAuthorizationUseCase(application: TortevoApplication): IAuthorizationUseCase = application

    /**
     * Returns whatever getInstance holds rather than building a manager.
     */
    @Provides
    fun provideEventBusManager(): EventBusManager = EventBusManager.getInstance()

    @Provides
    fun provideAppLevelDataUseCase(useCase: AppLevelDataUseCase): IAppLevelDataUseCase = useCase

    @Provides
    fun provideLoginFailureUseCase(useCase: LoginFailureUseCase): ILoginFailureUseCase = useCase

    /** The brand's FAQ page (the sign-in screens' help link); empty when the brand sets none. */
    @Provides
    fun provideFaqUrlConfig(configs: BrandFeatureConfigs): UrlConfig = configs.faqUrlConfig ?: UrlConfig()

    /**
     * Each injection gets a new Preference object, but all of them read and write the same
     * "membership" key in the profile preferences, as JSON through the ObjectMapper.
     */
    @Provides
    fun provideMembershipPreference(context: Context, mapper: ObjectMapper): IPreference<Membership> =
        Preference(PreferenceUtils.getProfilePreferences(context), PREF_MEMBERSHIP, ObjectMapperAdapter(mapper, Membership::class.java))

    @Provides
    fun provideStandardLoginApi(client: StandardLoginClient): StandardLoginApi = client

    /**
     * Built here from the non-authorizing HTTP client and the membership store;
     * provideStandardLoginApi above takes this client.
     */
    @Provides
    fun provideStandardLoginClient(@NonAuthorizableHttpClient httpClient: OkHttpClient, membership: IPreference<Membership>): StandardLoginClient =
        StandardLoginClient(httpClient, membership)

    @Provides
    fun provideStandardRegisterApi(client: StandardRegisterClient): StandardRegisterApi = client

    @Provides
    fun provideGuestPassLoginApi(client: GuestLoginClient): GuestPassLoginApi = client

    @Provides
    fun provideBrandingConfigApi(client: BrandingConfigClient): BrandingConfigApi = client

    @Provides
    fun provideBrandInfoApi(client: BrandInfoClient): BrandInfoApi = client

    /**
     * Shares the non-authorizing HTTP client with the login and password reset clients.
     */
    @Provides
    fun provideContainerApi(@NonAuthorizableHttpClient httpClient: OkHttpClient, mapper: ObjectMapper): ContainerApi =
        ContainerClient(httpClient, mapper)

    /**
     * Stored under its own key in the app preferences, not the profile ones. The TypeReference
     * keeps the Map's String key and value types for Jackson, which a class literal would lose.
     * The qualifier keeps this binding apart from any other IPreference<Map<String, String>>.
     */
    @Provides
    @MagicSignUpHomeClubUuid
    fun provideMagicSignUpHomeClubUuidPreference(context: Context, mapper: ObjectMapper): IPreference<Map<String, String>> =
        Preference(PreferenceUtils.getAppPreferences(context), PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID,
            ObjectMapperAdapter(mapper, object : TypeReference<Map<String, String>>() {}), null)

    companion object {
        // These are storage keys: renaming either one leaves values saved under the old name
        // unread.
        const val PREF_MEMBERSHIP = "membership"
        const val PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID = "PREF_MAGIC_SIGN_UP_HOME_CLUB_UUID"
    }
}
