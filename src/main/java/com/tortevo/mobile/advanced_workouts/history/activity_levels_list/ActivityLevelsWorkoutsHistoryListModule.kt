/*
 * The fragment's Dagger graph, which also pulls in the shared use-case module. The presenter needs
 * the adapter. The adapter takes a Provider of the row listener, and the listener takes a Provider
 * of the presenter. This Provider chain breaks the cycle: the presenter is only resolved when a
 * row callback calls get(). Because the presenter is @ScreenScope, every get() returns the same
 * presenter.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.navigation.IActivityLevelsWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.presenter.ActivityLevelsWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.view.ActivityLevelsWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/**
 * The latest workouts' graph under the activity level: the history use case, the history's list (its day headers
 * don't fold; a tapped row goes to the presenter) and the presenter.
 */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class ActivityLevelsWorkoutsHistoryListModule : BaseFragmentFeatureModule<ActivityLevelsWorkoutsHistoryListFragment>() {

    /**
     * Unscoped, but it returns the injected fragment itself, so there is only ever one navigation.
     */
    @Provides
    fun provideNavigation(fragment: ActivityLevelsWorkoutsHistoryListFragment): IActivityLevelsWorkoutsHistoryListNavigation = fragment

    /**
     * Scoped, so the presenter and anything else in this screen share one history use case.
     */
    @Provides
    @ScreenScope
    fun provideHistoryUseCase(
        api: AdvancedWorkoutsApi,
        database: AdvancedWorkoutsDatabase,
        historyConverter: WorkoutsHistoryDTOConverter,
        networkInfoUseCase: INetworkInfoUseCase,
        coroutineScope: CoroutineScope
    ): IAdvancedWorkoutsHistoryListUseCase = AdvancedWorkoutsHistoryListUseCase(
        api, database, historyConverter, networkInfoUseCase, coroutineScope
    )

    /**
     * Unscoped, so each injection gets a new RowsListener. All of them reach the same scoped
     * presenter through the Provider.
     */
    @Provides
    fun provideRowsListener(presenter: Provider<ActivityLevelsWorkoutsHistoryListPresenter>): IAdvancedWorkoutsHistoryListActionsListener =
        RowsListener(presenter)

    /**
     * Scoped, so the view and the presenter hold the same adapter. The listener is passed as a
     * Provider and is not resolved while the adapter is being built.
     */
    @Provides
    @ScreenScope
    fun provideListAdapter(
        listener: Provider<IAdvancedWorkoutsHistoryListActionsListener>,
        context: Context,
        dateTimeUseCase: IDateTimeUseCase,
        localisationUseCase: ILocalisationUseCase,
        featuresRepository: IFeaturesRepository
    ) = AdvancedWorkoutsHistoryListAdapter(listener, context, dateTimeUseCase, localisationUseCase, featuresRepository)

    /**
     * The view shows the same adapter instance that the presenter fills.
     */
    @Provides
    @ScreenScope
    fun provideView(listAdapter: AdvancedWorkoutsHistoryListAdapter) = ActivityLevelsWorkoutsHistoryListView(listAdapter)

    /**
     * The from-database converter is created here from the injected ObjectMapper, not injected
     * itself.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        useCase: IAdvancedWorkoutsHistoryListUseCase,
        listAdapter: AdvancedWorkoutsHistoryListAdapter,
        navigation: IActivityLevelsWorkoutsHistoryListNavigation,
        errorView: NetworkingErrorView,
        systemUtils: ISystemUtils,
        objectMapper: ObjectMapper,
        localisationUseCase: ILocalisationUseCase
    ) = ActivityLevelsWorkoutsHistoryListPresenter(
        useCase, listAdapter, navigation, errorView, systemUtils, AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper),
        localisationUseCase
    )

    /** The list's rows under the activity level: a tapped exercise or workout goes to the presenter; rows aren't swiped. */
    private class RowsListener(private val presenter: Provider<ActivityLevelsWorkoutsHistoryListPresenter>) :
        IAdvancedWorkoutsHistoryListActionsListener {
        // Each callback calls presenter.get() when the tap happens, not when the listener is
        // built.
        override fun onExerciseSelected(exercise: AdvancedWorkoutsExerciseDatabase) = presenter.get().onItemSelected(exercise)
        override fun onWorkoutSelected(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) =
            presenter.get().onWorkoutSelected(historyCode, workoutType, isEditable)
        // The list's refresh control maps to the presenter's retry.
        override fun onRefreshClicked() = presenter.get().onRetryClicked()
        // Removal, week and month switching, period paging, scrolling, single-exercise updates and
        // adding a workout all do nothing on this screen.
        override fun onExercisesRemove(exercisesToRemove: List<AdvancedWorkoutsExerciseDatabase>) = Unit
        override fun onWeeklySelected() = Unit
        override fun onMonthlySelected() = Unit
        override fun onPreviousPeriodClicked() = Unit
        override fun onNextPeriodClicked() = Unit
        override fun scrollToPosition(position: Int) = Unit
        override fun onSingleExerciseWorkoutDeleted(isDeletedOnline: Boolean) = Unit
        override fun onSingleExerciseWorkoutUpdated(isUpdatedOnline: Boolean) = Unit
        override fun onAddWorkoutClicked() = Unit
    }
}
