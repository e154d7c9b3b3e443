/*
 * Builds the workout details screen's objects from the activity's intent and shared app services.
 * Arguments come from the intent extras. The list adapter, view and presenter are kept one per
 * screen, and the presenter doubles as the listener that the list rows and the view report to. The
 * adapter gets that listener through a Provider, because the presenter itself takes the adapter.
 * providePresenter assembles the converters, the template interactor and the use cases by hand,
 * and they all share one set of database converters and one coroutine scope.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.TemplateInteractor
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.WorkoutDetailsUseCase
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.WorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanOfflineDetailsUseCase
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/**
 * The workout details' graph: the workout from the workouts database, its deletion (on the server, or offline
 * with a sync worker), templates saved through the server (or offline), the exercises' list and the presenter.
 */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class WorkoutDetailsModule : BaseActivityFeatureModule<WorkoutDetailsActivity>() {

    /**
     * Missing extras fall back to an empty history code, MORNING and not editable. A type name
     * that matches no DaytimeWorkoutType constant makes valueOf throw IllegalArgumentException.
     */
    @Provides
    fun provideArguments(activity: WorkoutDetailsActivity) = with(activity.intent) {
        WorkoutDetailsPresenterArguments(
            getStringExtra(WorkoutDetailsActivity.EXTRA_HISTORY_CODE).orEmpty(),
            DaytimeWorkoutType.valueOf(getStringExtra(WorkoutDetailsActivity.EXTRA_WORKOUT_TYPE) ?: DaytimeWorkoutType.MORNING.name),
            getBooleanExtra(WorkoutDetailsActivity.EXTRA_IS_EDITABLE, false)
        )
    }

    /**
     * Unscoped, but it returns the screen-scoped presenter, so every user of the listener reaches
     * the same object.
     */
    @Provides
    fun provideActionsListener(presenter: WorkoutDetailsPresenter): WorkoutDetailsActionsListener = presenter

    /**
     * The Provider defers getting the presenter until a row needs it, which breaks the cycle in
     * which the presenter takes this adapter.
     */
    @Provides
    @ScreenScope
    fun provideListAdapter(context: Context, listener: Provider<WorkoutDetailsActionsListener>) =
        WorkoutDetailsListAdapter(context, ExerciseListUIAttributesConverter(), listener)

    /**
     * The same screen-scoped adapter goes here and to the presenter; the view attaches it to the
     * exercise list in initViewComponents.
     */
    @Provides
    @ScreenScope
    fun provideView(listAdapter: WorkoutDetailsListAdapter, toaster: IToaster) = WorkoutDetailsView(listAdapter, toaster)

    /**
     * Screen-scoped, so the list adapter, the view and the activity all talk to one presenter for
     * the screen's lifetime.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        tracker: AnalyticsTracker,
        args: WorkoutDetailsPresenterArguments,
        view: WorkoutDetailsView,
        listAdapter: WorkoutDetailsListAdapter,
        context: Context,
        metrics: UserProfileMetrics,
        dateTimeUseCase: IDateTimeUseCase,
        api: AdvancedWorkoutsApi,
        database: AdvancedWorkoutsDatabase,
        objectMapper: ObjectMapper,
        networkInfoUseCase: INetworkInfoUseCase,
        localisationUseCase: ILocalisationUseCase,
        scope: CoroutineScope,
        progressView: Progressing,
        errorView: NetworkingErrorView,
        systemUtils: ISystemUtils,
        activity: WorkoutDetailsActivity,
        adoptionReportingUseCase: IAdoptionReportingUseCase,
        historyConverter: WorkoutsHistoryDTOConverter
    ): WorkoutDetailsPresenter {
        // One reading converter serves both template use cases, the presenter and the offline
        // removal, so each of them reads stored exercises the same way.
        val fromDatabase = AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper)
        // Writing exercises to the database needs the list's attribute converter as well as the
        // JSON mapper.
        val toDatabase = AdvancedWorkoutsExerciseToDatabaseConverter(objectMapper, ExerciseListUIAttributesConverter())
        // Turns exercises into submit DTOs using the user's profile metrics; the two template use
        // cases and the offline removal share it.
        val toSubmit = ExercisesToSubmitExercisesDTOConverter(systemUtils, metrics)
        // Pairs an online training-plan use case, which also takes the API and network info, with
        // an offline one, which takes the training plans' sync info table instead; both share the
        // converters above.
        val templates = TemplateInteractor(
            TrainingPlanDetailsUseCase(api, toSubmit, localisationUseCase, networkInfoUseCase, database.trainingPlans(),
                database.workoutLibraries(), toDatabase, fromDatabase, systemUtils, objectMapper, scope),
            TrainingPlanOfflineDetailsUseCase(database.trainingPlans(), database.trainingPlansSyncInfoDao(), database.workoutLibraries(),
                toSubmit, toDatabase, localisationUseCase, scope, fromDatabase, objectMapper),
            systemUtils
        )
        // The activity goes in twice because it implements both IWorkoutDetailsNavigation and
        // IWorkoutDetailsActionBarView. The data adapter wraps the view. The offline removal gets
        // the sync info, workout libraries and history tables.
        return WorkoutDetailsPresenter(
            tracker, args, WorkoutDetailsDataAdapter(view, context, metrics, dateTimeUseCase), listAdapter,
            WorkoutDetailsUseCase(database, scope),
            AdvancedWorkoutsHistoryListUseCase(api, database, historyConverter, networkInfoUseCase, scope),
            progressView, fromDatabase, activity, activity, templates, errorView, systemUtils, adoptionReportingUseCase,
            AdvancedWorkoutsRemoveOfflineUseCase(database.advancedWorkoutsSyncInfoDao(), database.workoutLibraries(),
                database.workoutsHistory(), fromDatabase, toSubmit, scope, objectMapper, systemUtils)
        )
    }
}
