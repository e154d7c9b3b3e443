/*
 * Supplies the advanced challenges' app-level objects for injection. The DAO and the connected
 * apps preference both sit on member-specific preferences chosen by the credentials' uuid. Both go
 * through the injected Jackson ObjectMapper.
 */
package com.tortevo.mobile.challenges2

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.feature.Challenges2Feature
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.challenges2.storage.dao.PreferencesChallengeDao
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import dagger.Module
import dagger.Provides

/**
 * The advanced challenges' app-level bindings: the API, the challenges kept on the device, the member's connected
 * apps (as the connected apps screen keeps them) and the "advancedChallenges" feature (none when the brand lacks it).
 */
@Module
class Challenges2DataModule {

    @Provides
    fun provideChallengesApi(client: ChallengesClient): ChallengesApi = client

    /**
     * Unscoped, so each injection builds a fresh DAO over the preferences of whichever member the
     * credentials name at that moment.
     */
    @Provides
    fun provideChallengeDao(context: Context, credentials: UserCredentials?, objectMapper: ObjectMapper): ChallengeDao =
        PreferencesChallengeDao(ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""), objectMapper)

    /**
     * The TypeReference keeps the List<ConnectedApp> element type, which a plain class literal
     * would lose to erasure.
     */
    @Provides
    fun provideConnectedAppsPref(context: Context, credentials: UserCredentials?, objectMapper: ObjectMapper): IPreference<List<ConnectedApp>> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            PREF_CONNECTED_APPS,
            ObjectMapperAdapter(objectMapper, object : TypeReference<List<ConnectedApp>>() {})
        )

    /**
     * as? yields null both when no feature has this id and when the feature found is not a
     * Challenges2Feature.
     */
    @Provides
    fun provideChallenges2Feature(featuresRepository: IFeaturesRepository): Challenges2Feature? =
        featuresRepository.findFeatureById(FEATURE_ID) as? Challenges2Feature

    companion object {
        const val FEATURE_ID = "advancedChallenges"
        /**
         * The key under which the connected apps list is stored in those preferences.
         */
        const val PREF_CONNECTED_APPS = "PREF_CONNECTED_APPS"
    }
}
