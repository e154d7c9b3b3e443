/*
 * Builds the workout feature's converters and use cases by hand from dependencies the enclosing
 * graph supplies; both the exercise library and the finish screen modules include it. None of the
 * providers is scoped, so every injection point gets a new instance. Two implementations of
 * ITrainingPlanDetailsUseCase are bound side by side under the OnlineUseCase and OfflineUseCase
 * qualifiers. TemplateInteractor takes both and picks one per call.
 */
package com.tortevo.mobile.advanced_workouts.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.interactor.ITemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.interactor.TemplateInteractor
import com.tortevo.mobile.advanced_workouts.finish.usecase.AdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.AdvancedWorkoutsFinishUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutSubmitOfflineUseCase
import com.tortevo.mobile.advanced_workouts.finish.usecase.IAdvancedWorkoutsFinishUseCase
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.db.TrainingPlansSyncInfoDao
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.ITrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.TrainingPlanOfflineDetailsUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

/** The workouts screens' use cases and converters (server, database, offline queue), for the screens' modules. */
@Module
class AdvancedWorkoutsUseCasesModule {

    /**
     * This one converter turns tracked exercises into the payload to send. The finish use case,
     * the offline submit use case and both training plan use cases all take it.
     */
    @Provides
    fun provideSubmitConverter(systemUtils: ISystemUtils, metrics: UserProfileMetrics) =
        ExercisesToSubmitExercisesDTOConverter(systemUtils, metrics)

    /**
     * Each converter in this module gets its own new ExerciseListUIAttributesConverter rather than
     * a shared one.
     */
    @Provides
    fun provideToDatabaseConverter(objectMapper: ObjectMapper) =
        AdvancedWorkoutsExerciseToDatabaseConverter(objectMapper, ExerciseListUIAttributesConverter())

    @Provides
    fun provideFromDatabaseConverter(objectMapper: ObjectMapper) = AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper)

    /**
     * The library, history and template converters take the same kinds of inputs, but each
     * constructor takes them in a different order. The arguments are positional, so any reorder
     * must follow each constructor.
     */
    @Provides
    fun provideLibraryConverter(metrics: UserProfileMetrics, objectMapper: ObjectMapper, attributes: AttributesUseCase) =
        AdvancedWorkoutsDatabaseConverter(metrics, objectMapper, attributes, ExerciseListUIAttributesConverter())

    @Provides
    fun provideHistoryConverter(metrics: UserProfileMetrics, objectMapper: ObjectMapper, attributes: AttributesUseCase) =
        WorkoutsHistoryDTOConverter(metrics, attributes, objectMapper, ExerciseListUIAttributesConverter())

    @Provides
    fun provideTemplatesConverter(metrics: UserProfileMetrics, objectMapper: ObjectMapper, attributes: AttributesUseCase) =
        TrainingPlansDTOConverter(attributes, objectMapper, ExerciseListUIAttributesConverter(), metrics)

    /**
     * Gets the from-database converter, not the to-database one. The offline submit use case below
     * gets the to-database converter, plus the history and sync info DAOs.
     */
    @Provides
    fun provideFinishUseCase(
        api: AdvancedWorkoutsApi, toSubmit: ExercisesToSubmitExercisesDTOConverter, plans: TrainingPlansDAO,
        exercises: WorkoutExerciseDAO, fromDatabase: AdvancedWorkoutsExerciseFromDatabaseConverter,
        networkInfoUseCase: INetworkInfoUseCase, scope: CoroutineScope
    ): IAdvancedWorkoutsFinishUseCase =
        AdvancedWorkoutsFinishUseCase(api, toSubmit, plans, exercises, fromDatabase, networkInfoUseCase, scope)

    /**
     * Unlike the finish use case, it gets no API and no network info: only DAOs, converters, the
     * scope, system utilities and the ObjectMapper.
     */
    @Provides
    fun provideSubmitOfflineUseCase(
        toSubmit: ExercisesToSubmitExercisesDTOConverter, exercises: WorkoutExerciseDAO, history: WorkoutsHistoryDAO,
        toDatabase: AdvancedWorkoutsExerciseToDatabaseConverter, scope: CoroutineScope, systemUtils: ISystemUtils,
        syncInfoDao: AdvancedWorkoutsSyncInfoDao, objectMapper: ObjectMapper
    ): IAdvancedWorkoutSubmitOfflineUseCase = AdvancedWorkoutSubmitOfflineUseCase(
        toSubmit, exercises, history, toDatabase, scope, systemUtils, syncInfoDao, objectMapper
    )

    /**
     * Bound under OnlineUseCase. It takes the API and network info, and both the to-database and
     * from-database converters.
     */
    @Provides
    @OnlineUseCase
    fun provideTrainingPlanUseCase(
        api: AdvancedWorkoutsApi, toSubmit: ExercisesToSubmitExercisesDTOConverter, localisation: ILocalisationUseCase,
        networkInfoUseCase: INetworkInfoUseCase, plans: TrainingPlansDAO, exercises: WorkoutExerciseDAO,
        toDatabase: AdvancedWorkoutsExerciseToDatabaseConverter, fromDatabase: AdvancedWorkoutsExerciseFromDatabaseConverter,
        systemUtils: ISystemUtils, objectMapper: ObjectMapper, scope: CoroutineScope
    ): ITrainingPlanDetailsUseCase = TrainingPlanDetailsUseCase(
        api, toSubmit, localisation, networkInfoUseCase, plans, exercises, toDatabase, fromDatabase, systemUtils,
        objectMapper, scope
    )

    /**
     * Bound under OfflineUseCase to the same interface. It has no API and takes the training plans
     * sync info DAO instead. Without the two qualifiers, Dagger would reject two bindings of one
     * type.
     */
    @Provides
    @OfflineUseCase
    fun provideTrainingPlanOfflineUseCase(
        plans: TrainingPlansDAO, syncInfo: TrainingPlansSyncInfoDao, exercises: WorkoutExerciseDAO,
        toSubmit: ExercisesToSubmitExercisesDTOConverter, toDatabase: AdvancedWorkoutsExerciseToDatabaseConverter,
        localisation: ILocalisationUseCase, scope: CoroutineScope,
        fromDatabase: AdvancedWorkoutsExerciseFromDatabaseConverter, objectMapper: ObjectMapper
    ): ITrainingPlanDetailsUseCase = TrainingPlanOfflineDetailsUseCase(
        plans, syncInfo, exercises, toSubmit, toDatabase, localisation, scope, fromDatabase, objectMapper
    )

    @Provides
    fun provideTemplateInteractor(interactor: TemplateInteractor): ITemplateInteractor = interactor

    /**
     * Gets the interaction status DAO, system utilities and scope; the finish screen's presenter
     * takes the result.
     */
    @Provides
    fun provideUserInteractionUseCase(
        dao: WorkoutExerciseUserInteractionStatusDAO, systemUtils: ISystemUtils, scope: CoroutineScope
    ): IAdvancedWorkoutsUserInteractionUseCase = AdvancedWorkoutsUserInteractionUseCase(dao, systemUtils, scope)
}
