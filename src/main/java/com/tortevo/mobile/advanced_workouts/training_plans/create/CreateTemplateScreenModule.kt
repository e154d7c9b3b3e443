/*
 * Dagger wiring for the template editor's view and presenter, both in screen scope, so each scoped
 * component makes one of each and shares it with everything that depends on it. The track list
 * module is included so its bindings join this graph. Any dependency not provided here must come
 * from an included or parent module, or the graph fails to compile.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create

import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.adapter.ICreateTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.navigation.ICreateTemplateNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.CreateTemplatePresenter
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.CreateTemplatePresenterArgs
import com.tortevo.mobile.advanced_workouts.training_plans.create.usecase.ICreateTemplateUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.ICreateTemplateToolbarView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.CreateTemplateView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackListModule
import dagger.Module
import dagger.Provides

/** The template screen's exercise list and presenter (the committed CreateTemplateActivityModule gives the rest). */
@Module(includes = [AdvancedWorkoutsTrackListModule::class])
class CreateTemplateScreenModule {

    /**
     * Screen scope matters here: CreateTemplateDataAdapter injects CreateTemplateView and writes
     * into its binding, so it must receive this same instance rather than a second view with its
     * own binding.
     */
    @Provides
    @ScreenScope
    fun provideView(listAdapter: AdvancedWorkoutsTrackListAdapter, toaster: Toaster, callback: SwipeDragItemHelperCallback) =
        CreateTemplateView(listAdapter, toaster, callback)

    /**
     * Arguments are passed by position in the presenter constructor's order, so any change to that
     * constructor must be mirrored here. Each parameter is resolved by its type; the list adapter
     * is requested here by its interface, while provideView requests the concrete class.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        useCase: ICreateTemplateUseCase, args: CreateTemplatePresenterArgs, listAdapter: IAdvancedWorkoutsTrackListAdapter,
        templateInteractor: ITemplateInteractor, errorView: NetworkingErrorView, progress: Progressing,
        tracker: AnalyticsTracker, navigation: ICreateTemplateNavigation, dataAdapter: ICreateTemplateDataAdapter,
        addExercises: ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>>,
        systemUtils: ISystemUtils, adoptionReporting: IAdoptionReportingUseCase, toolbarView: ICreateTemplateToolbarView
    ) = CreateTemplatePresenter(useCase, args, listAdapter, templateInteractor, errorView, progress, tracker, navigation,
        dataAdapter, addExercises, systemUtils, adoptionReporting, toolbarView)
}
