package com.tortevo.mobile.groupx.di

import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.client.GroupXClient
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.client.CoursesClient
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The classes part's app-level bindings: the group classes API (ApiModule's provideGroupXApi), the classes tables
 * and the prevention courses API (CoursesDataModule's provideCoursesApi; that module waits for CoursesDatabase).
 */
@Module
class ClassesDataModule {

    @Provides
    fun provideGroupXApi(credentialsProvider: Provider<UserCredentials>,
                         @AuthorizableHttpClient httpClient: OkHttpClient): GroupXApi =
        GroupXClient(credentialsProvider, httpClient)

    @Provides
    fun provideClassesDao(database: TortevoDatabase): ClassesDao = database.classesDao()

    @Provides
    fun provideAllowedOptionsDao(database: TortevoDatabase): AllowedOptionsDAO = database.allowedOptionsDao()

    @Provides
    fun provideCoursesApi(credentialsProvider: Provider<UserCredentials>, objectMapper: ObjectMapper,
                          @AuthorizableHttpClient httpClient: OkHttpClient): CoursesApi =
        CoursesClient(credentialsProvider, objectMapper, httpClient)
}
