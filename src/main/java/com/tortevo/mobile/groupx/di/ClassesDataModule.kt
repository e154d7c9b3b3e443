/*
 * Supplies the group classes client, the two classes DAOs, two preferences stored in the profile
 * preferences, the location use case binding and the reminder use case. None of the methods is
 * scoped, so Dagger calls them again for each injection point: every consumer gets a fresh
 * GroupXClient, Preference or ClassReminderUseCase. Any shared state therefore lives in what they
 * wrap, such as the database, the preferences file or the credentials provider.
 */
package com.tortevo.mobile.groupx.di

import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.client.GroupXClient
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.storage.room.TortevoDatabase
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import android.content.Context
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IRxLocationUseCase
import com.tortevo.mobile.core.usecases.RxLocationUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.list.di.ShouldShowFindAClassLocationPermissionAlertPreference
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.groupx.details.usecase.ClassReminderUseCase
import com.tortevo.mobile.groupx.details.usecase.IClassReminderUseCase
import okhttp3.OkHttpClient

/**
 * The classes part's app-level bindings: the group classes API (ApiModule's provideGroupXApi), the classes tables
 * (the prevention courses API is CoursesDataModule's).
 */
@Module
class ClassesDataModule {

    @Provides
    fun provideGroupXApi(credentialsProvider: Provider<UserCredentials>,
                         @AuthorizableHttpClient httpClient: OkHttpClient): GroupXApi =
        GroupXClient(credentialsProvider, httpClient)

    /**
     * Delegates to the database's own accessor. Because the binding is unscoped, each injection
     * calls it again.
     */
    @Provides
    fun provideClassesDao(database: TortevoDatabase): ClassesDao = database.classesDao()

    @Provides
    fun provideAllowedOptionsDao(database: TortevoDatabase): AllowedOptionsDAO = database.allowedOptionsDao()

    // As the stripped FeatureConfigModule, DataModule and CommonUseCasesModule give them

    @Provides
    fun provideFindAClass2Feature(featuresRepository: IFeaturesRepository): IFindAClass2Feature? =
        featuresRepository.findFeatureById("findAClass2") as? IFindAClass2Feature

    /**
     * Kept under PREF_CLASS_FILTER_SETTINGS and converted through the injected ObjectMapper. The
     * adapter is given the FilterSettings class so the mapper knows which type to read back. The
     * last argument is null here, where the alert preference below passes true.
     */
    @Provides
    fun provideFilterSettingsPreference(context: Context, mapper: ObjectMapper): IPreference<FilterSettings> =
        Preference(PreferenceUtils.getProfilePreferences(context), "PREF_CLASS_FILTER_SETTINGS",
            ObjectMapperAdapter(mapper, FilterSettings::class.java), null)

    /**
     * The qualifier keeps this Boolean preference apart from any other IPreference<Boolean> in the
     * graph. Only injection sites that carry the same annotation receive it.
     */
    @Provides
    @ShouldShowFindAClassLocationPermissionAlertPreference
    fun provideShouldShowLocationPermissionAlert(context: Context): IPreference<Boolean> =
        Preference(PreferenceUtils.getProfilePreferences(context),
            "USER_KEY_SHOULD_SHOW_FIND_A_CLASS_LOCATION_PERMISSION_ALERT", BooleanMapperAdapter(), true)

    /**
     * Dagger builds the concrete RxLocationUseCase itself, so asking for the interface yields that
     * class.
     */
    @Provides
    fun provideRxLocationUseCase(useCase: RxLocationUseCase): IRxLocationUseCase = useCase

    /**
     * Unlike provideGroupXApi, this takes UserCredentials? directly. The use case gets the
     * credentials as they are when it is built, which may be null.
     */
    @Provides
    fun provideClassReminderUseCase(systemUtils: ISystemUtils, credentials: UserCredentials?,
                                    dateTimeUseCase: IDateTimeUseCase, context: Context): IClassReminderUseCase =
        ClassReminderUseCase(systemUtils, credentials, dateTimeUseCase, context)
}
