/*
 * Supplies AnalysisClient and an IAnalysisFeature found by the id "analysis". as? turns a missing
 * feature, or one of another type, into null. Neither provider is scoped, so each request builds a
 * new client and repeats the lookup.
 */
package com.tortevo.mobile.analysis.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import okhttp3.OkHttpClient

/** App-level things of body analysis: its client, the feature and the preferences of AnalysisFeatureModule. */
@Module(includes = [AnalysisFeatureModule::class])
class AnalysisDataModule {

    /**
     * Credentials arrive as a Provider, so the client can call get() when it needs them rather
     * than hold a value taken at creation. feature may be null.
     */
    @Provides
    fun provideAnalysisClient(
        credentials: Provider<UserCredentials?>,
        objectMapper: ObjectMapper,
        @AuthorizableHttpClient httpClient: OkHttpClient,
        feature: IAnalysisFeature?,
        localisationUseCase: ILocalisationUseCase
    ): AnalysisClient = AnalysisClient(credentials, objectMapper, httpClient, feature, localisationUseCase)

    // as FeatureConfigModule.providesAnalysisFeature
    @Provides
    fun provideAnalysisFeature(featuresRepository: IFeaturesRepository): IAnalysisFeature? =
        featuresRepository.findFeatureById("analysis") as? IAnalysisFeature
}
