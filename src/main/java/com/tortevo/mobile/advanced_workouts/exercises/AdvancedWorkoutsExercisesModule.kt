/*
 * Wires the exercise library screen. The arguments come from the activity's intent, and the
 * presenter is bound as both list listeners. The two adapters, the view and the presenter are
 * screen scoped, so each is a single shared instance. The adapters and the presenter need each
 * other, so the adapters take Provider wrappers, which resolve the presenter only when get is
 * called.
 */
package com.tortevo.mobile.advanced_workouts.exercises

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.di.WorkoutsDateTimeTooltipShown
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListDataAdapter
import com.tortevo.mobile.advanced_workouts.list.adapter.ExerciseListFilterAdapter
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListFilterActionListener
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenterArguments
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView
import com.tortevo.mobile.advanced_workouts.tab.usecase.AdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.tooltip.ShowTooltipUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/** The exercise library's screen: arguments, list and filter adapters, view and presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class AdvancedWorkoutsExercisesModule : BaseActivityFeatureModule<AdvancedWorkoutsExercisesActivity>() {

    /**
     * Unscoped, so the intent is read each time it is injected. A missing extra throws.
     */
    @Provides
    fun provideArguments(activity: AdvancedWorkoutsExercisesActivity): AdvancedWorkoutsListArguments =
        activity.intent.getParcelableExtra(AdvancedWorkoutsExercisesActivity.EXTRA_ARGS)!!

    /**
     * Both listener bindings return the one screen-scoped presenter.
     */
    @Provides
    fun provideActionsListener(presenter: AdvancedWorkoutsListPresenter): IAdvancedWorkoutsListActionsListener = presenter

    @Provides
    fun provideFilterActionListener(presenter: AdvancedWorkoutsListPresenter): IAdvancedWorkoutsListFilterActionListener = presenter

    /**
     * Takes a Provider, not the listener itself. The presenter needs this adapter, so asking for
     * the listener directly would form a dependency cycle that Dagger rejects.
     */
    @Provides
    @ScreenScope
    fun provideListAdapter(listener: Provider<IAdvancedWorkoutsListActionsListener>) = AdvancedWorkoutsListAdapter(listener)

    @Provides
    @ScreenScope
    fun provideFilterAdapter(listener: Provider<IAdvancedWorkoutsListFilterActionListener>, context: Context) =
        ExerciseListFilterAdapter(listener, context)

    /**
     * Gets the same two scoped adapter instances as the presenter below.
     */
    @Provides
    @ScreenScope
    fun provideView(listAdapter: AdvancedWorkoutsListAdapter, filterAdapter: ExerciseListFilterAdapter) =
        AdvancedWorkoutsListView(listAdapter, filterAdapter)

    /**
     * Builds the list use case, the library update use case, the from-database converter, the data
     * adapter and the tooltip use case here rather than injecting them, so each presenter gets new
     * ones. Of the intent's arguments, only flowType and workoutTrackTime reach the presenter. The
     * exercises picked earlier stay with the activity, which appends the new choice itself. The
     * activity, which implements the list navigation, goes in first.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        activity: AdvancedWorkoutsExercisesActivity, arguments: AdvancedWorkoutsListArguments, tracker: AnalyticsTracker,
        api: AdvancedWorkoutsApi, dao: WorkoutExerciseDAO, objectMapper: ObjectMapper, networkInfoUseCase: INetworkInfoUseCase,
        scope: CoroutineScope, errorView: NetworkingErrorView, listAdapter: AdvancedWorkoutsListAdapter,
        filterAdapter: ExerciseListFilterAdapter, view: AdvancedWorkoutsListView, context: Context,
        dateTimeUseCase: IDateTimeUseCase, systemUtils: ISystemUtils,
        @WorkoutsDateTimeTooltipShown tooltipShown: IPreference<Boolean>, shadowActivityResult: ShadowActivityResult,
        libraryConverter: AdvancedWorkoutsDatabaseConverter
    ) = AdvancedWorkoutsListPresenter(
        activity, tracker, AdvancedWorkoutsListUseCase(dao),
        AdvancedWorkoutsUpdateExerciseLibrariesUseCase(api, dao, libraryConverter, networkInfoUseCase, scope),
        errorView, listAdapter, filterAdapter,
        AdvancedWorkoutsListPresenterArguments(null, arguments.flowType, arguments.workoutTrackTime),
        AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper), AdvancedWorkoutsListDataAdapter(view, context),
        dateTimeUseCase, systemUtils, tooltipShown, ShowTooltipUseCase(context, shadowActivityResult, "showTooltipUseCase")
    )
}
