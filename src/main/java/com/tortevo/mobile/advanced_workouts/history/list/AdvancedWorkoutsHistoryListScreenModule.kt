/*
 * Builds the history screen's object graph for Dagger and pulls in the shared advanced-workouts
 * use cases through the included module. The history use case, the view and the presenter are
 * @ScreenScope, so each has one instance for the life of the screen's component. Every other
 * provider here runs again for each injection. Control runs from the view's two lists, whose
 * adapters report taps to the actions listener, to the presenter, which drives both use cases, the
 * data adapter that titles the period, and navigation. The weekly and monthly lists are told apart
 * only by their @Named qualifiers, which the view and the presenter must request the same way.
 */
package com.tortevo.mobile.advanced_workouts.history.list

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.databinding.ViewAdvancedWorkoutsHistoryListBinding
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryDataAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.view.AdvancedWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel
import com.tortevo.mobile.advanced_workouts.shealth.converter.AdvancedWorkoutDatabaseToSHealthWorkoutConverter
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutsCategoryMappingDAO
import com.tortevo.mobile.connected_apps.shealth.ISHealthInterractor
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Named
import javax.inject.Provider

/** The view the history fragment shows (its class is kept inside the module). */
typealias HistoryListView =
    DataBindingView<ViewAdvancedWorkoutsHistoryListBinding, AdvancedWorkoutsHistoryListViewModel, IAdvancedWorkoutsHistoryListActionsListener>

/**
 * What AdvancedWorkoutsHistoryListModule takes as given: the use cases, a new list per period (each one scoped
 * there), the view, its data adapter and the presenter.
 */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class AdvancedWorkoutsHistoryListScreenModule {

    // Screen-scoped, so everything on one screen shares this use case and the coroutine scope it
    // was given; the network info use case is handed on to each of its server calls.
    @Provides
    @ScreenScope
    fun provideHistoryUseCase(
        api: AdvancedWorkoutsApi, database: AdvancedWorkoutsDatabase, historyConverter: WorkoutsHistoryDTOConverter,
        networkInfoUseCase: INetworkInfoUseCase, scope: CoroutineScope
    ) = AdvancedWorkoutsHistoryListUseCase(api, database, historyConverter, networkInfoUseCase, scope)

    // Unscoped: each injection gets its own use case with fresh exercise converters. It receives
    // the sync-info, exercises and history DAOs of the one database, and the same ObjectMapper
    // that builds its exercise converter.
    @Provides
    fun provideRemoveOfflineUseCase(
        database: AdvancedWorkoutsDatabase, objectMapper: ObjectMapper, systemUtils: ISystemUtils,
        metrics: UserProfileMetrics, scope: CoroutineScope
    ) = AdvancedWorkoutsRemoveOfflineUseCase(
        database.advancedWorkoutsSyncInfoDao(), database.workoutLibraries(), database.workoutsHistory(),
        AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper), ExercisesToSubmitExercisesDTOConverter(systemUtils, metrics),
        scope, objectMapper, systemUtils
    )

    // The listener arrives as a Provider, and the row bindings call get() only when a row is
    // tapped. So the listener need not exist when the adapter is built, which would let the
    // listener depend on these adapters without a construction cycle. Unscoped, so each request
    // makes a new adapter.
    @Provides
    fun provideListAdapter(
        listener: Provider<IAdvancedWorkoutsHistoryListActionsListener>, context: Context, dateTimeUseCase: IDateTimeUseCase,
        localisationUseCase: ILocalisationUseCase, featuresRepository: IFeaturesRepository
    ) = AdvancedWorkoutsHistoryListAdapter(listener, context, dateTimeUseCase, localisationUseCase, featuresRepository)

    // The HistoryListView alias is the declared return type so that Dagger binds exactly the
    // DataBindingView type that provideDataAdapter asks for. Adapters and swipe callbacks go in
    // weekly-then-monthly order to match the view's constructor.
    @Provides
    @ScreenScope
    fun provideView(
        @Named("weekly") weeklyAdapter: IAdvancedWorkoutsHistoryListAdapter,
        @Named("monthly") monthlyAdapter: IAdvancedWorkoutsHistoryListAdapter,
        toaster: IToaster,
        @Named("weekly") weeklyCallback: SwipeDragItemHelperCallback,
        @Named("monthly") monthlyCallback: SwipeDragItemHelperCallback
    ): HistoryListView = AdvancedWorkoutsHistoryListView(weeklyAdapter, monthlyAdapter, toaster, weeklyCallback, monthlyCallback)

    // Unscoped, yet each data adapter built here writes into the single screen-scoped view and
    // formats titles in the locale the localisation use case gives.
    @Provides
    fun provideDataAdapter(view: HistoryListView, localisationUseCase: ILocalisationUseCase) =
        AdvancedWorkoutsHistoryDataAdapter(view, localisationUseCase)

    // Screen-scoped, so the screen keeps one presenter and its state. Two converters are built
    // here rather than injected: one reads database exercises with the shared ObjectMapper, the
    // other converts database workouts for the sHealth interactor using the category mapping DAO.
    @Provides
    @ScreenScope
    fun providePresenter(
        tracker: AnalyticsTracker,
        useCase: IAdvancedWorkoutsHistoryListUseCase,
        offlineUseCase: IAdvancedWorkoutsRemoveOfflineUseCase,
        @Named("weekly") weeklyAdapter: IAdvancedWorkoutsHistoryListAdapter,
        @Named("monthly") monthlyAdapter: IAdvancedWorkoutsHistoryListAdapter,
        dataAdapter: Adapter<AdvancedWorkoutsHistoryDataAdapterArgs, AdvancedWorkoutsHistoryListViewModel>,
        progressView: Progressing,
        errorView: NetworkingErrorView,
        objectMapper: ObjectMapper,
        navigation: IAdvancedWorkoutsHistoryListNavigation,
        sHealthInterractor: ISHealthInterractor,
        mappingDAO: SHealthAdvancedWorkoutsCategoryMappingDAO,
        systemUtils: ISystemUtils,
        localisationUseCase: ILocalisationUseCase,
        arguments: AdvancedWorkoutsHistoryListPresenter.Arguments
    ) = AdvancedWorkoutsHistoryListPresenter(
        tracker, useCase, offlineUseCase, weeklyAdapter, monthlyAdapter, dataAdapter, progressView, errorView,
        AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper), navigation, sHealthInterractor,
        AdvancedWorkoutDatabaseToSHealthWorkoutConverter(objectMapper, mappingDAO), systemUtils, localisationUseCase, arguments
    )
}
