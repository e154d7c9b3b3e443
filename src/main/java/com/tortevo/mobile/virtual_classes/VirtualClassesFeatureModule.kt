/*
 * Dagger module that wires the virtual classes feature. It binds per-user preferences: three
 * JSON-encoded maps from string to boolean, which share one type and so are told apart only by
 * their qualifier annotations, and one integer. It builds the Room database and hands out each DAO
 * from it. It also fetches the feature object by the companion's featureId, and the content
 * provider string is derived from that object.
 */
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
import dagger.Module
import dagger.Provides
import kotlin.collections.emptyMap

@Module
open class VirtualClassesFeatureModule {

    /**
     * The store is picked by the user's uuid, which is empty when credentials are null; the
     * anonymous TypeReference subclass keeps the Map<String, Boolean> type arguments available to
     * Jackson at runtime, which a plain class literal would lose.
     */
    @Provides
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
        valueAdapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = emptyMap()
    )

    /**
     * Same per-user store and JSON encoding as the welcome map, but under its own key, so the two
     * maps never overwrite each other.
     */
    @Provides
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
        valueAdapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = emptyMap()
    )

    /**
     * The mapOf() default gives an empty map, just as emptyMap() does in the other two map
     * providers.
     */
    @Provides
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
        valueAdapter = ObjectMapperAdapter(objectMapper, object : TypeReference<Map<String, Boolean>>() {}),
        defaultValue = mapOf()
    )

    @Provides
    open fun provideVirtualClassesDatabase(
        context: Context,
        featuresRepository: IFeaturesRepository
    ): VirtualClassesDatabase {
        // The migration receives featuresRepository; Room fails to open an older on-disk version
        // when no registered migration covers it.
        return Room.databaseBuilder(
            context,
            VirtualClassesDatabase::class.java,
            "virtual_classes"
        )
            .addMigrations(migration_1_2(featuresRepository = featuresRepository))
            .build()
    }

    /**
     * Each DAO provider takes the injected database and returns its DAO, so all three DAOs come
     * from whichever database instance Dagger supplies.
     */
    @Provides
    fun provideVirtualClassesProgramDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesProgramDAO {
        return virtualClassesDatabase.virtualClassesProgramDAO()
    }

    @Provides
    fun provideVirtualClassesVideoDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesVideoDAO {
        return virtualClassesDatabase.virtualClassesVideoDAO()
    }

    @Provides
    fun provideVirtualClassesSearchHistoryDAO(virtualClassesDatabase: VirtualClassesDatabase): VirtualClassesSearchHistoryDAO {
        return virtualClassesDatabase.virtualClassesSearchHistoryDAO()
    }

    /**
     * Integer value in the same per-user store, written through IntegerMapperAdapter with 0 as the
     * default.
     */
    @Provides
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
        valueAdapter = IntegerMapperAdapter(),
        defaultValue = 0
    )

    /**
     * featureId is read at call time; the cast throws if the repository returns null or a feature
     * of another type, and that exception fails the injection.
     */
    @Provides
    fun provideVirtualClassesFeature(
        featuresRepository: IFeaturesRepository
    ): IVirtualClassesFeature = featuresRepository.findFeatureById(
        featureId
    ) as IVirtualClassesFeature

    /**
     * Depends on the feature binding above, so it fails whenever that lookup fails.
     */
    @Provides
    @ContentProvider
    fun provideContentProvider(feature: IVirtualClassesFeature): String = feature.contentProvider()

    /**
     * Requests for VirtualClassesApi receive the injected VirtualClassesClient itself.
     */
    @Provides
    protected fun provideVirtualClassesApi(client: VirtualClassesClient): VirtualClassesApi = client

    companion object {

        /**
         * Mutable, and read only when provideVirtualClassesFeature runs, so a new value affects
         * only lookups made after the change.
         */
        var featureId = "virtualClasses"

    }

}
