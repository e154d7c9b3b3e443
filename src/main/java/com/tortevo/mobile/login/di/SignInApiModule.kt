package com.tortevo.mobile.login.di

import com.tortevo.mobile.login.client.PasswordResetApi
import com.tortevo.mobile.login.client.PasswordResetClient
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateApi
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateClient
import com.tortevo.mobile.start.client.LookupApi
import com.tortevo.mobile.start.client.LookupClient
import dagger.Module
import dagger.Provides

/**
 * The sign-in area's calls that ApiModule does not name (ApiModule has the login, registration,
 * guest login, brand and container ones). Belongs in the application component's modules.
 */
@Module
class SignInApiModule {

    @Provides
    fun providePasswordResetApi(client: PasswordResetClient): PasswordResetApi = client

    @Provides
    fun providePrivacyUpdateApi(client: PrivacyUpdateClient): PrivacyUpdateApi = client

    @Provides
    fun provideLookupApi(client: LookupClient): LookupApi = client
}
