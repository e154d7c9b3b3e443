/*
 * Provides the service feedback campaign's storage and logic. It supplies one application-wide
 * Room database named "service_feedback". It also builds a ServiceFeedbackCampaignUseCase from the
 * "npsFeedback" feature, the database's campaign dao and the system utils.
 */
package com.tortevo.mobile.service_feedback

import android.content.Context
import androidx.room.Room
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeature
import com.tortevo.mobile.service_feedback.storage.ServiceFeedbackDatabase
import com.tortevo.mobile.service_feedback.usecase.IServiceFeedbackCampaignUseCase
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase
import dagger.Module
import dagger.Provides

/** The service feedback campaign: its database and the use case on the "npsFeedback" feature. */
@Module
class ServiceFeedbackDataModule {

    /**
     * ApplicationScope keeps a single database instance, so every use case built below shares one
     * database object.
     */
    @Provides
    @ApplicationScope
    fun provideDatabase(context: Context): ServiceFeedbackDatabase =
        Room.databaseBuilder(context, ServiceFeedbackDatabase::class.java, "service_feedback").build()

    /**
     * Unscoped, so each injection builds a new use case that reads the feature at that moment. If
     * the feature is missing or is not a ServiceFeedbackFeature, the as? cast passes null.
     */
    @Provides
    fun provideUseCase(
        featuresRepository: IFeaturesRepository,
        database: ServiceFeedbackDatabase,
        systemUtils: ISystemUtils
    ): IServiceFeedbackCampaignUseCase = ServiceFeedbackCampaignUseCase(
        featuresRepository.findFeatureById("npsFeedback") as? ServiceFeedbackFeature,
        database.feedbackCampaignDao(),
        systemUtils
    )
}
