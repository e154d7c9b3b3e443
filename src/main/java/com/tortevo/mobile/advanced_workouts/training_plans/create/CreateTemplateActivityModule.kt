package com.tortevo.mobile.advanced_workouts.training_plans.create

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.di.OfflineUseCase
import com.tortevo.mobile.advanced_workouts.di.OnlineUseCase
import com.tortevo.mobile.advanced_workouts.exercises.AdvancedWorkoutsExercisesActivity
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.interactor.TemplateInteractor
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.create.adapter.CreateTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.adapter.ICreateTemplateDataAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.navigation.ICreateTemplateNavigation
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.CreateTemplatePresenter
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.CreateTemplatePresenterArgs
import com.tortevo.mobile.advanced_workouts.training_plans.create.usecase.CreateTemplateUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.create.usecase.ICreateTemplateUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.create.view.ICreateTemplateToolbarView
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.ITrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanOfflineDetailsUseCase
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import dagger.Module
import dagger.Provides

@Suppress("TooManyFunctions")
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
open class CreateTemplateActivityModule : BaseActivityFeatureModule<CreateTemplateActivity>() {

    /**
     * Provide Activity arguments [CreateTemplateActivityArgs].
     *
     * @param activity [CreateTemplateActivity] instance.
     * @return Activity Arguments: [CreateTemplateActivityArgs].
     */
    @Provides
    open fun provideActivityArgs(activity: CreateTemplateActivity): CreateTemplateActivityArgs {
        return activity.intent!!.getParcelableExtra("create_template_extra_args")
    }

    /**
     * Provide Presenter arguments [CreateTemplatePresenterArgs].
     *
     * [CreateTemplatePresenterArgs] are created from [CreateTemplateActivityArgs].
     *
     * @param activityArgs Activity arguments: [CreateTemplateActivityArgs].
     * @return Presenter arguments: [CreateTemplatePresenterArgs].
     */
    @Provides
    open fun providePresenterArgs(activityArgs: CreateTemplateActivityArgs): CreateTemplatePresenterArgs {
        return CreateTemplatePresenterArgs(
            activityArgs.trainingPlanWithExercises,
            activityArgs.flowType
        )
    }

    /**
     * Provide Add Exercise arguments [ExerciseDetailArguments].
     *
     * @return Add Exercise arguments: [ExerciseDetailArguments].
     */
    @Provides
    open fun provideExerciseDetailsArguments(): ExerciseDetailArguments {
        return ExerciseDetailArguments(
            true,
            allowAddExercise = true
        )
    }

    /**
     * Provide Add Exercises Use Case [ActivityResultUseCase].
     *
     * @param context [Context] instance.
     * @param shadowActivityResult [ShadowActivityResult] instance.
     * @return Add Exercises Use Case: [ActivityResultUseCase].
     */
    @Provides
    open fun provideAddExercisesUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>> {
        return object : ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>>(
            "addExercisesUseCase",
            shadowActivityResult
        ) {
            override fun convertModelToIntent(input: List<AdvancedWorkoutsExercise>): Intent =
                AdvancedWorkoutsExercisesActivity.createIntent(context, input)

            override fun convertResult(result: ShadowActivityResult.ActivityResult): List<AdvancedWorkoutsExercise> =
                AdvancedWorkoutsExercisesActivity.parseResult(result.data)
        }
    }

    /**
     * Provide [SwipeDragItemHelperCallback] swipe/drag arguments.
     *
     * @return [SwipeDragItemHelperCallback.Arguments] instance.
     */
    @Provides
    open fun provideSwipeDragHelperArgs(): SwipeDragItemHelperCallback.Arguments {
        return SwipeDragItemHelperCallback.Arguments(
            canDrag = true,
            canSwipe = true
        )
    }

    /**
     * Provide Data Adapter [ICreateTemplateDataAdapter].
     *
     * @param adapter [CreateTemplateDataAdapter] instance.
     * @return Data Adapter [ICreateTemplateDataAdapter].
     */
    @Provides
    open fun provideDataAdapter(adapter: CreateTemplateDataAdapter): ICreateTemplateDataAdapter {
        return adapter
    }

    /**
     * Provide Drag Item Touch Helper [SwipeDragItemTouchHelperAdapter].
     *
     * @param adapter [AdvancedWorkoutsTrackListAdapter] instance.
     * @return Drag Item Touch Helper: [SwipeDragItemTouchHelperAdapter].
     */
    @Provides
    open fun provideDragItemTouchHelperAdapter(adapter: AdvancedWorkoutsTrackListAdapter): SwipeDragItemTouchHelperAdapter {
        return adapter
    }

    /**
     * Provide Exercises Recycler Adapter [IAdvancedWorkoutsTrackListAdapter].
     *
     * @param adapter [AdvancedWorkoutsTrackListAdapter] instance.
     * @return Exercises Recycler Adapter: [IAdvancedWorkoutsTrackListAdapter].
     */
    @Provides
    open fun provideIAdvancedWorkoutsTrackListAdapter(adapter: AdvancedWorkoutsTrackListAdapter): IAdvancedWorkoutsTrackListAdapter {
        return adapter
    }

    /**
     * Provide Navigation Destination [ICreateTemplateNavigation].
     *
     * @param activity [CreateTemplateActivity] instance.
     * @return Navigation Destination: [ICreateTemplateNavigation].
     */
    @Provides
    open fun provideNavigation(activity: CreateTemplateActivity): ICreateTemplateNavigation {
        return activity
    }

    /**
     * Provide Offline Template Use Case [ITrainingPlanDetailsUseCase].
     *
     * @param useCase [TrainingPlanOfflineDetailsUseCase] instance.
     * @return Offline Template Use Case: [ITrainingPlanDetailsUseCase].
     */
    @OfflineUseCase
    internal open fun provideOfflineTemplateUseCase(useCase: TrainingPlanOfflineDetailsUseCase): ITrainingPlanDetailsUseCase {
        return useCase
    }

    /**
     * Provide Online Template Use Case [ITrainingPlanDetailsUseCase].
     *
     * @param useCase [TrainingPlanDetailsUseCase] instance.
     * @return Online Template Use Case: [ITrainingPlanDetailsUseCase].
     */
    @OnlineUseCase
    open fun provideOnlineTemplateUseCase(useCase: TrainingPlanDetailsUseCase): ITrainingPlanDetailsUseCase {
        return useCase
    }

    /**
     * Provide Create Template Use Case [ICreateTemplateUseCase].
     *
     * @param useCase [CreateTemplateUseCase] instance.
     * @return Create Template Use Case: [ICreateTemplateUseCase].
     */
    @Provides
    open fun provideScreenUseCase(useCase: CreateTemplateUseCase): ICreateTemplateUseCase {
        return useCase
    }

    /**
     * Provide Template Interactor [ITemplateInteractor].
     *
     * @param interactor [TemplateInteractor] instance.
     * @return Template Interactor: [ITemplateInteractor].
     */
    open fun provideTemplateInteractor(interactor: TemplateInteractor): ITemplateInteractor {
        return interactor
    }

    /**
     * Provide Toolbar View [ICreateTemplateToolbarView].
     *
     * @param activity [CreateTemplateActivity] instance.
     * @return Toolbar View: [ICreateTemplateToolbarView].
     */
    @Provides
    open fun provideToolbarView(activity: CreateTemplateActivity): ICreateTemplateToolbarView {
        return activity
    }

    /**
     * Provide Track Actions Listener [IAdvancedWorkoutsTrackActionsListener].
     *
     * @param presenter [CreateTemplatePresenter] instance.
     * @return Track Actions Listener: [IAdvancedWorkoutsTrackActionsListener].
     */
    @Provides
    open fun provideTrackActionsListener(presenter: CreateTemplatePresenter): IAdvancedWorkoutsTrackActionsListener {
        return presenter
    }
}
