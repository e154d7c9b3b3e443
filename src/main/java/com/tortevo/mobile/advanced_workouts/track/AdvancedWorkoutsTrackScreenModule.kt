/*
 * Provides the track screen's view, its progress adapter, its presenter and the user-interaction
 * use case, and pulls in the list adapter through AdvancedWorkoutsTrackListModule. The view, the
 * progress adapter and the presenter are screen-scoped. As a result, the progress adapter draws
 * into the same view instance that holds the list adapter.
 */
package com.tortevo.mobile.advanced_workouts.track

import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackConvertAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.model.AdvancedWorkoutsTrackPresenterArguments
import com.tortevo.mobile.advanced_workouts.track.navigation.IAdvancedWorkoutsTrackNavigation
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import kotlinx.coroutines.CoroutineScope
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import dagger.Provides

/** The track screen's view, list, progress and presenter (the committed AdvancedWorkoutsTrackModule gives the rest). */
@Module(includes = [AdvancedWorkoutsTrackListModule::class])
class AdvancedWorkoutsTrackScreenModule {

    /**
     * Not scoped, so each injection builds a new use case. It is provided as the concrete class,
     * while the presenter asks for IAdvancedWorkoutsUserInteractionUseCase, which must be bound
     * elsewhere in the graph.
     */
    @Provides
    fun provideUserInteractionUseCase(
        dao: WorkoutExerciseUserInteractionStatusDAO, systemUtils: ISystemUtils, scope: CoroutineScope
    ) = AdvancedWorkoutsUserInteractionUseCase(dao, systemUtils, scope)

    /**
     * Takes the concrete list adapter, the same screen-scoped instance from the included list
     * module, plus the swipe-and-drag callback.
     */
    @Provides
    @ScreenScope
    fun provideView(adapter: AdvancedWorkoutsTrackListAdapter, callback: SwipeDragItemHelperCallback) =
        AdvancedWorkoutsTrackView(adapter, callback)

    @Provides
    @ScreenScope
    fun provideConvertAdapter(view: AdvancedWorkoutsTrackView) = AdvancedWorkoutsTrackConvertAdapter(view)

    /**
     * The list adapter arrives here through its interface. IAdvancedWorkoutsTrackListAdapter must
     * be bound to the scoped AdvancedWorkoutsTrackListAdapter for the presenter and the view to
     * work on one list.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        tracker: AnalyticsTracker, navigation: IAdvancedWorkoutsTrackNavigation,
        arguments: AdvancedWorkoutsTrackPresenterArguments, adapter: IAdvancedWorkoutsTrackListAdapter,
        convertAdapter: AdvancedWorkoutsTrackConvertAdapter, systemUtils: ISystemUtils,
        addMoreExercises: ActivityResultUseCase<AdvancedWorkoutsListArguments, AdvancedWorkoutsListArguments>,
        userInteractionUseCase: IAdvancedWorkoutsUserInteractionUseCase
    ) = AdvancedWorkoutsTrackPresenter(tracker, navigation, arguments, adapter, convertAdapter, systemUtils, addMoreExercises,
        userInteractionUseCase)
}
