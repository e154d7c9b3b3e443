/*
 * Builds the workouts landing's adapters, view, data adapter and presenter for the tabbed
 * activity. The presenter stands in for both adapter listener interfaces. The adapters reach it
 * through Providers, because the presenter itself takes the quick actions adapter, and the view
 * through the data adapter. The view gets three separate template adapters, and the sections'
 * features are fetched from the repository by fixed id strings.
 */
package com.tortevo.mobile.advanced_workouts.landing

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingDataAdapter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.landing.adapter.IAdvancedWorkoutsLandingDataAdapter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsMyTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickStartFeature
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsTrainerTemplatesFeature
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.tab.usecase.AdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.workouts.task.UploadXcaptureUseCase
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/** The workouts landing's graph: a list per section, the sections' features (looked up by id), the presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class AdvancedWorkoutsLandingModule : BaseActivityFeatureModule<AdvancedWorkoutsTabbedActivity>() {

    /**
     * Unscoped, but it returns the screen-scoped presenter, so each request for the listener gets
     * the same instance.
     */
    @Provides
    fun provideTemplatesListener(presenter: AdvancedWorkoutsLandingPresenter): IAdvancedTemplatesAdapterActionsListener = presenter

    @Provides
    fun provideQuickActionsListener(presenter: AdvancedWorkoutsLandingPresenter): IAdvancedQuickActionsAdapterActionsListener = presenter

    /**
     * Screen-scoped so that the view and the presenter share one quick actions adapter.
     */
    @Provides
    @ScreenScope
    fun provideQuickActionsAdapter(context: Context, quickActionsListener: Provider<IAdvancedQuickActionsAdapterActionsListener>) =
        AdvancedWorkoutsLandingQuickActionsAdapter(context, quickActionsListener)

    /**
     * Each template adapter is a new instance, so each list keeps its own items while all of them
     * share the listener Provider. The view's constructor order decides which adapter shows which
     * list.
     */
    @Provides
    @ScreenScope
    fun provideView(
        context: Context, templatesListener: Provider<IAdvancedTemplatesAdapterActionsListener>,
        quickActions: AdvancedWorkoutsLandingQuickActionsAdapter
    ) = AdvancedWorkoutsLandingView(
        AdvancedWorkoutsLandingTemplatesAdapter(context, templatesListener),
        AdvancedWorkoutsLandingTemplatesAdapter(context, templatesListener),
        AdvancedWorkoutsLandingTemplatesAdapter(context, templatesListener),
        quickActions
    )

    /**
     * A feature that is missing, or of another type, becomes null through as?, so the data adapter
     * must cope without it. The ids are plain strings and must match the repository's exactly.
     */
    @Provides
    @ScreenScope
    fun provideDataAdapter(
        view: AdvancedWorkoutsLandingView, context: Context, featuresRepository: IFeaturesRepository
    ): IAdvancedWorkoutsLandingDataAdapter = AdvancedWorkoutsLandingDataAdapter(
        view, context,
        featuresRepository.findFeatureById("quickStart") as? IAdvancedWorkoutsQuickStartFeature,
        featuresRepository.findFeatureById("myTemplates") as? IAdvancedWorkoutsMyTemplatesFeature,
        featuresRepository.findFeatureById("trainerTemplates") as? IAdvancedWorkoutsTrainerTemplatesFeature,
        featuresRepository.findFeatureById("quickActions") as? IAdvancedWorkoutsQuickActionsFeature
    )

    /**
     * The exercise libraries update use case is built here rather than injected, with the same
     * API, exercises table, network info and scope as the presenter. The presenter's arguments are
     * not in parameter order: templatesConverter goes second.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        api: AdvancedWorkoutsApi, objectMapper: ObjectMapper, dataAdapter: IAdvancedWorkoutsLandingDataAdapter,
        activity: AdvancedWorkoutsTabbedActivity, scope: CoroutineScope, plans: TrainingPlansDAO, exercises: WorkoutExerciseDAO,
        context: Context, quickActions: AdvancedWorkoutsLandingQuickActionsAdapter, networkInfoUseCase: INetworkInfoUseCase,
        uploadXcaptureUseCase: UploadXcaptureUseCase, systemUtils: ISystemUtils, templatesConverter: TrainingPlansDTOConverter,
        libraryConverter: AdvancedWorkoutsDatabaseConverter
    ) = AdvancedWorkoutsLandingPresenter(api, templatesConverter, dataAdapter, activity, objectMapper, scope,
        plans, exercises, context, quickActions,
        AdvancedWorkoutsUpdateExerciseLibrariesUseCase(api, exercises, libraryConverter, networkInfoUseCase, scope),
        uploadXcaptureUseCase, systemUtils)
}
