/*
 * Dagger module that supplies the dependencies of the workout tracking screen. Activity intent
 * arguments flow into presenter arguments, and concrete classes are bound to the interfaces that
 * other classes ask for. The add-exercises flow gets its own activity result use case. Through
 * these bindings the presenter, the list adapter and the activity each fill more than one role.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context

import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.IExerciseTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.model.AdvancedWorkoutsTrackPresenterArguments
import com.tortevo.mobile.advanced_workouts.track.navigation.IAdvancedWorkoutsTrackNavigation
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsTrackModule : BaseActivityFeatureModule<AdvancedWorkoutsTrackActivity>() {

    /**
     * Reads the arguments parcel stored under EXTRA_ARGS, so the activity has to be started with
     * that extra set before this is injected.
     */
    @Provides
    open fun provideActivityArgs(activity: AdvancedWorkoutsTrackActivity): AdvancedWorkoutsTrackActivity.Arguments {
        return activity.intent.getParcelableExtra(AdvancedWorkoutsTrackActivity.EXTRA_ARGS)
    }

    /**
     * Copies five fields from the activity arguments; workoutsTrackTime is passed on as trackTime.
     */
    @Provides
    open fun providePresenterArguments(activityArgs: AdvancedWorkoutsTrackActivity.Arguments) =
        AdvancedWorkoutsTrackPresenterArguments(
            exercises = activityArgs.exercises,
            trainingPlanCode = activityArgs.trainingPlanCode,
            isUseCaseCall = activityArgs.isUseCaseCall,
            isQuickExercise = activityArgs.isQuickExercise,
            trackTime = activityArgs.workoutsTrackTime
        )

    /**
     * Exercise details on this screen are built with both images and videos enabled.
     */
    @Provides
    open fun provideExerciseDetailArguments(): ExerciseDetailArguments = ExerciseDetailArguments(
        hasImages = true,
        hasVideos = true
    )

    @Provides
    open fun provideSwipeDragHelperArgs() = SwipeDragItemHelperCallback.Arguments(true, true)

    /**
     * Both input and output are AdvancedWorkoutsListArguments. The closure gets the context, the
     * ShadowActivityResult twice and the fixed key "addExercisesUseCase".
     */
    @Provides
    open fun provideAddExercisesUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<AdvancedWorkoutsListArguments, AdvancedWorkoutsListArguments> {
        return AdvancedWorkoutsTrackModuleProvideAddExercisesUseCaseClosure(
            context,
            shadowActivityResult,
            "addExercisesUseCase",
            shadowActivityResult
        )
    }

    /**
     * The presenter itself handles track actions, so injecting the listener interface yields the
     * presenter Dagger builds.
     */
    @Provides
    open fun provideActionsListener(presenter: AdvancedWorkoutsTrackPresenter): IAdvancedWorkoutsTrackActionsListener {
        return presenter
    }

    /**
     * This binding and the swipe-drag one below both resolve through
     * AdvancedWorkoutsTrackListAdapter, so the two interfaces share one instance only if that
     * class is scoped.
     */
    @Provides
    open fun provideEditListAdapter(adapter: AdvancedWorkoutsTrackListAdapter): IAdvancedWorkoutsTrackListAdapter {
        return adapter
    }

    /**
     * The activity serves as navigation, so navigation calls run on the activity instance taken
     * from the graph.
     */
    @Provides
    open fun provideNavigation(activity: AdvancedWorkoutsTrackActivity): IAdvancedWorkoutsTrackNavigation {
        return activity
    }

    @Provides
    open fun provideSwipeDragItemTouchHelperAdapter(adapter: AdvancedWorkoutsTrackListAdapter): SwipeDragItemTouchHelperAdapter {
        return adapter
    }

    @Provides
    open fun provideTemplateAdapter(exerciseDetailsAdapter: ExerciseDetailsDataAdapter): IExerciseTemplateDataAdapter {
        return exerciseDetailsAdapter
    }

    @Provides
    open fun provideWorkoutExerciseUserInteractionUseCase(
        useCase: AdvancedWorkoutsUserInteractionUseCase
    ): IAdvancedWorkoutsUserInteractionUseCase {
        return useCase
    }
}
