package com.tortevo.mobile.login.di

import com.tortevo.mobile.login.navigation.ILoginNavigation
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.ui.LoginActivity
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * What the login screen itself gives its graph: the arguments it was opened with, itself as the
 * navigation, and the brand's forgotten-password page.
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
}
