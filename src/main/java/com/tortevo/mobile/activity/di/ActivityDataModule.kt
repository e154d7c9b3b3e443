/*
 * Dagger provides per-user preferences, the activity feature list and two interface bindings. Each
 * preference opens the store that ModularizedPreferenceUtils.getUserSpecificPreferences returns
 * for the credentials' uuid, so a value saved under one uuid is read back only under that uuid.
 * Without credentials, every provider uses the same fallback key. No provider is scoped, so each
 * injection builds a new Preference over the same store and key.
 */
package com.tortevo.mobile.activity.di

import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.ActivityClient
import com.tortevo.mobile.activity.gym_ranking.usecase.PrivacyModularizedUseCase
import com.tortevo.mobile.core.preference.IntegerMapperAdapter
import com.tortevo.mobile.core.preference.bridge_interfaces.ActivityLevelsOnboardingWasShown
import com.tortevo.mobile.core.preference.bridge_interfaces.LastRankingCompletedMonth
import com.tortevo.mobile.core.preference.bridge_interfaces.RankingWelcomeMessageShown
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import dagger.Module
import dagger.Provides

/**
 * The activity part's data for every screen: the user's stored activity level, whether the activity levels
 * screen was seen, and the activity features of the brand (type "activity").
 */
@Module
class ActivityDataModule {

    /**
     * The value is serialized through ObjectMapperAdapter with the injected Jackson mapper and the
     * ActivityLevelDTO class. Unlike the Boolean and Int preferences here, it is given no default.
     */
    @Provides
    @UserActivityLevel
    fun provideUserActivityLevel(context: Context, credentials: UserCredentials?, mapper: ObjectMapper): IPreference<ActivityLevelDTO> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            PREF_USER_ACTIVITY_LEVEL,
            ObjectMapperAdapter(mapper, ActivityLevelDTO::class.java)
        )

    /**
     * Reads false until something is stored under this key.
     */
    @Provides
    @ActivityFeatureWasShown
    fun provideActivityFeatureWasShown(context: Context, credentials: UserCredentials?): IPreference<Boolean> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            PREF_ACTIVITY_FEATURE_WAS_SHOWN,
            BooleanMapperAdapter(),
            false
        )

    /**
     * Builds a new list on each injection that keeps only the repository's features implementing
     * IActivityFeature. Edits made to the returned list do not reach the repository.
     */
    @Provides
    @JvmSuppressWildcards
    fun provideActivityFeatures(featuresRepository: IFeaturesRepository): MutableList<IActivityFeature> =
        featuresRepository.features.filterIsInstance<IActivityFeature>().toMutableList()

    /**
     * Hands PrivacyModularizedUseCase out as the core IPrivacyModularizedUseCase interface.
     */
    @Provides
    fun providePrivacyModularizedUseCase(useCase: PrivacyModularizedUseCase): IPrivacyModularizedUseCase = useCase

    @Provides
    @ActivityLevelsOnboardingWasShown
    fun provideActivityLevelsOnboardingWasShown(context: Context, credentials: UserCredentials?): IPreference<Boolean> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            "PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN",
            BooleanMapperAdapter(),
            false
        )

    /**
     * This is the only Boolean preference here that defaults to true, so a reader sees true until
     * false is stored.
     */
    @Provides
    @RankingWelcomeMessageShown
    fun provideRankingWelcomeMessageShown(context: Context, credentials: UserCredentials?): IPreference<Boolean> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            "RANKING_WELCOME_MESSAGE_SHOWN",
            BooleanMapperAdapter(),
            true
        )

    /**
     * Stored as an Int under RANKING_COMPLETED_MONTH, and reads 0 until it is first written.
     */
    @Provides
    @LastRankingCompletedMonth
    fun provideLastRankingCompletedMonth(context: Context, credentials: UserCredentials?): IPreference<Int> =
        Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: ""),
            "RANKING_COMPLETED_MONTH",
            IntegerMapperAdapter(),
            0
        )

    /**
     * ActivityClient is handed out as the ActivityApi that PrivacyModularizedUseCase calls.
     */
    @Provides
    fun provideActivityApi(client: ActivityClient): ActivityApi = client

    companion object {
        /**
         * These strings are stored keys, so renaming one leaves the values already saved under the
         * old key unreachable.
         */
        private const val PREF_USER_ACTIVITY_LEVEL = "PREF_USER_ACTIVITY_LEVEL"
        private const val PREF_ACTIVITY_FEATURE_WAS_SHOWN = "PREF_ACTIVITY_FEATURE_WAS_SHOWN"
    }
}
