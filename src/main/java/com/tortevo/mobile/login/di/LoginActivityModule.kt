package com.tortevo.mobile.login.di

import com.tortevo.mobile.login.client.PasswordResetApi
import com.tortevo.mobile.login.client.PasswordResetClient
import com.tortevo.mobile.login.navigation.ILoginNavigation
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateApi
import com.tortevo.mobile.privacy.policy_update.client.PrivacyUpdateClient
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * What the login screen itself gives its graph: the arguments it was opened with, itself as the
 * navigation, and the calls only sign-in uses.
 */
@Module
class LoginActivityModule(private val activity: LoginActivity) {

    @Provides
    fun provideBaseLoginArguments(): BaseLoginArguments = BaseLoginArguments.fromBundle(activity.intent.extras)

    @Provides
    fun provideLoginNavigation(): ILoginNavigation = activity

    /** The brand's web page for a forgotten password; empty: the app's own reset call is used. */
    @Provides
    @Named("forgotPasswordUrl")
    fun provideForgotPasswordUrl(): String = ""

    @Provides
    fun providePasswordResetApi(client: PasswordResetClient): PasswordResetApi = client

    @Provides
    fun providePrivacyUpdateApi(client: PrivacyUpdateClient): PrivacyUpdateApi = client
}
