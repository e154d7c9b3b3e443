package com.tortevo.mobile.virtual_classes

import android.content.Context
import androidx.room.Room
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.IntegerMapperAdapter
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesDatabase
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.dao.migration_1_2
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.search.dao.VirtualClassesSearchHistoryDAO
import kotlin.collections.emptyMap

open class VirtualClassesFeatureModule {

    @VirtualClassesWelcomeWasShown
    fun virtualClassesWelcomeWasShownPreference(
        context: Context,
        userCredentials: UserCredentials?,
        objectMapper: ObjectMapper
    ): IPreference<Map<String, Boolean>> = Preference(
        preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(
            context = context,
            uuid = userCredentials?.uuid ?: ""
        ),
        key = "PREF_VIRTUAL_CLASSES_WELCOME_WAS_SHOWN_MAP",
        adapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = emptyMap()
    )

    @VirtualClassesIsSubscriptionEligable
    fun virtualClassesIsSubscriptionEligablePreference(
        context: Context,
        userCredentials: UserCredentials?,
        objectMapper: ObjectMapper
    ): IPreference<Map<String, Boolean>> = Preference(
        preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(
            context = context,
            uuid = userCredentials?.uuid ?: ""
        ),
        key = "PREF_IS_VIRTUAL_CLASSES_SUBSCRIPTION_ELIGABLE_MAP",
        adapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = emptyMap()
    )

    @VirtualClassesShouldCheckSubscriptionOnDashboard
    fun virtualClassesShouldCheckSubscriptionOnDashboardPreference(
        context: Context,
        userCredentials: UserCredentials?,
        objectMapper: ObjectMapper
    ): IPreference<Map<String, Boolean>> = Preference(
        preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(
            context = context,
            uuid = userCredentials?.uuid ?: ""
        ),
        key = "PREF_SHOULD_CHECK_VIRTUAL_CLASSES_SUBSCRIPTION_ON_DASHBOARD_MAP",
        adapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = mapOf()
    )

    open fun provideVirtualClassesDatabase(
        context: Context,
        featuresRepository: IFeaturesRepository
    ): VirtualClassesDatabase {
        return Room.databaseBuilder(
            context,
            VirtualClassesDatabase::class.java,
            "virtual_classes"
        )
            .addMigrations(migration_1_2(featuresRepository = featuresRepository))
            .build()
    }

    fun provideVirtualClassesProgramDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesProgramDAO {
        return virtualClassesDatabase.virtualClassesProgramDAO()
    }

    fun provideVirtualClassesVideoDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesVideoDAO {
        return virtualClassesDatabase.virtualClassesVideoDAO()
    }

    fun provideVirtualClassesSearchHistoryDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesSearchHistoryDAO {
        return virtualClassesDatabase.virtualClassesSearchHistoryDAO()
    }

    @FullScreenPlayingVideoDuration
    fun fullScreenPlayingVideoDurationPreference(
        context: Context,
        userCredentials: UserCredentials?
    ): IPreference<Int> = Preference(
        preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(
            context = context,
            uuid = userCredentials?.uuid ?: ""
        ),
        key = "PREF_FULL_SCREEN_PLAYING_VIDEO_DURAION",
        adapter = IntegerMapperAdapter(),
        defaultValue = 0
    )

    fun provideVirtualClassesFeature(
        featuresRepository: IFeaturesRepository
    ): IVirtualClassesFeature = featuresRepository.findFeatureById(
        id = featureId
    ) as IVirtualClassesFeature

    @ContentProvider
    fun provideContentProvider(feature: IVirtualClassesFeature): String = feature.contentProvider()

    protected fun provideVirtualClassesApi(client: VirtualClassesClient): VirtualClassesApi = client

    companion object {

        var featureId = "virtualClasses"

    }

}
