/*
 * Builds the edit screen's graph from the activity's intent: the exercise, the detail arguments, a
 * screen-scoped template view and view, and a presenter. providePresenter assembles the presenter
 * by hand. It creates the converters and use cases it needs there instead of getting them
 * injected, and it shares one converter instance of each kind among them. The use cases work on
 * DAOs taken from the same AdvancedWorkoutsDatabase.
 */
package com.tortevo.mobile.advanced_workouts.history.edit

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsDataHelper
import com.tortevo.mobile.advanced_workouts.details.usecase.AdvancedWorkoutsUpdateOfflineUseCase
import com.tortevo.mobile.advanced_workouts.details.view.templates.ExerciseTemplateView
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.AdvancedWorkoutsEditExerciseDataAdapter
import com.tortevo.mobile.advanced_workouts.history.edit.presenter.AdvancedWorkoutsEditExercisePresenter
import com.tortevo.mobile.advanced_workouts.history.edit.usecase.AdvancedWorkoutsEditExerciseUseCase
import com.tortevo.mobile.advanced_workouts.history.edit.view.AdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/** The edit screen's graph: the exercise from the intent, its value fields, the use cases and the presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class AdvancedWorkoutsEditExerciseModule : BaseActivityFeatureModule<AdvancedWorkoutsEditExerciseActivity>() {

    /**
     * `!!` throws a NullPointerException when the intent has no exercise, so the activity has to
     * be started through createIntent.
     */
    @Provides
    fun provideExercise(activity: AdvancedWorkoutsEditExerciseActivity): AdvancedWorkoutsExercise =
        activity.intent.getParcelableExtra(AdvancedWorkoutsEditExerciseActivity.EXTRA_EXERCISE)!!

    /**
     * Missing flags default to false, which gives a read-only, non-deletable screen. Images are
     * always turned on here.
     */
    @Provides
    fun provideArguments(activity: AdvancedWorkoutsEditExerciseActivity) = ExerciseDetailArguments(
        hasImages = true,
        isEditable = activity.intent.getBooleanExtra(AdvancedWorkoutsEditExerciseActivity.EXTRA_IS_EDITABLE, false),
        isDeletable = activity.intent.getBooleanExtra(AdvancedWorkoutsEditExerciseActivity.EXTRA_IS_DELETABLE, false)
    )

    /**
     * Scoped, so the view and the presenter get the same template view.
     */
    @Provides
    @ScreenScope
    fun provideTemplateView() = ExerciseTemplateView()

    /**
     * The view receives the scoped template view along with the toaster.
     */
    @Provides
    @ScreenScope
    fun provideView(templateView: ExerciseTemplateView, toaster: IToaster) = AdvancedWorkoutsEditExerciseView(templateView, toaster)

    @Provides
    @ScreenScope
    fun providePresenter(
        exercise: AdvancedWorkoutsExercise,
        arguments: ExerciseDetailArguments,
        view: AdvancedWorkoutsEditExerciseView,
        templateView: ExerciseTemplateView,
        context: Context,
        metrics: UserProfileMetrics,
        dateTimeUseCase: IDateTimeUseCase,
        api: AdvancedWorkoutsApi,
        database: AdvancedWorkoutsDatabase,
        objectMapper: ObjectMapper,
        networkInfoUseCase: INetworkInfoUseCase,
        systemUtils: ISystemUtils,
        scope: CoroutineScope,
        progressView: Progressing,
        errorView: NetworkingErrorView,
        activity: AdvancedWorkoutsEditExerciseActivity,
        historyConverter: WorkoutsHistoryDTOConverter
    ): AdvancedWorkoutsEditExercisePresenter {
        // This single to-database converter goes to the edit use case, the offline update use case
        // and the presenter.
        val toDatabase = AdvancedWorkoutsExerciseToDatabaseConverter(objectMapper, ExerciseListUIAttributesConverter())
        // This single submit converter is shared by the edit use case and the offline update use
        // case.
        val toSubmit = ExercisesToSubmitExercisesDTOConverter(systemUtils, metrics)
        // The view model is computed once, when the presenter is built, from the exercise,
        // metrics, context and arguments. The edit use case works on the libraries DAO. The
        // offline update use case works on the libraries, history and sync-info DAOs and takes its
        // own from-database converter. A history list use case and the interaction-status DAO are
        // passed in as well.
        return AdvancedWorkoutsEditExercisePresenter(
            ExerciseDetailsDataHelper.getViewModel(exercise, metrics, context, arguments),
            AdvancedWorkoutsEditExerciseDataAdapter(view, context, arguments, metrics, dateTimeUseCase),
            templateView,
            AdvancedWorkoutsEditExerciseUseCase(api, toSubmit, database.workoutLibraries(), toDatabase, systemUtils, networkInfoUseCase, scope),
            AdvancedWorkoutsUpdateOfflineUseCase(scope, toDatabase, AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper), toSubmit,
                database.workoutLibraries(), database.workoutsHistory(), database.advancedWorkoutsSyncInfoDao(), objectMapper, systemUtils),
            AdvancedWorkoutsHistoryListUseCase(api, database, historyConverter, networkInfoUseCase, scope),
            toDatabase, database.workoutExerciseUserInteractionStatusDAO(), systemUtils, progressView, errorView, activity, scope
        )
    }
}
