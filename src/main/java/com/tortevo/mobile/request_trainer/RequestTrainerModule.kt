/*
 * Wires the trainer request screen for dependency injection. It provides a screen-scoped use case
 * built on the request-trainer feature taken from the features repository, and the form view built
 * on that use case. It also binds the activity as the screen's navigation.
 */
package com.tortevo.mobile.request_trainer

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.request_trainer.navigation.IRequestTrainerNavigation
import com.tortevo.mobile.request_trainer.usecase.IRequestTrainerUseCase
import com.tortevo.mobile.request_trainer.usecase.RequestTrainerUseCase
import com.tortevo.mobile.request_trainer.view.RequestTrainerView

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

/** The trainer request screen's graph: the use case on the "requestTrainer" feature, the form view. */
@Module
class RequestTrainerModule : BaseActivityFeatureModule<RequestTrainerActivity>() {

    /**
     * If the repository returns null or a feature of another type, the safe cast passes null
     * instead of throwing. Within one screen scope, the view and the presenter receive the same
     * use case.
     */
    @Provides
    @ScreenScope
    fun provideUseCase(
        featuresRepository: IFeaturesRepository,
        exerciserApi: ExerciserApi,
        scope: CoroutineScope,
        networkInfoUseCase: INetworkInfoUseCase,
        activity: RequestTrainerActivity
    ): IRequestTrainerUseCase = RequestTrainerUseCase(
        featuresRepository.findFeatureById(FeatureType.REQUEST_TRAINER) as? IRequestTrainerFeature,
        exerciserApi,
        scope,
        networkInfoUseCase,
        activity
    )

    @Provides
    @ScreenScope
    fun provideView(useCase: IRequestTrainerUseCase): RequestTrainerView = RequestTrainerView(useCase)

    @Module
    interface Declarations {
        // With this binding, a request for IRequestTrainerNavigation receives the activity itself,
        // with no provider method needed.
        @Binds
        fun bindNavigation(activity: RequestTrainerActivity): IRequestTrainerNavigation
    }
}
