package com.tortevo.mobile.groupx.di

import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.client.GroupXClient
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The classes part's app-level bindings: the group classes API (ApiModule's provideGroupXApi). */
@Module
class ClassesDataModule {

    @Provides
    fun provideGroupXApi(credentialsProvider: Provider<UserCredentials>,
                         @AuthorizableHttpClient httpClient: OkHttpClient): GroupXApi =
        GroupXClient(credentialsProvider, httpClient)
}
