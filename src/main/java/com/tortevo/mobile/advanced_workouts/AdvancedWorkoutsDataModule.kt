/*
 * Dagger module that supplies the advanced-workouts data layer. It builds one application-scoped
 * Room database with its migration chain, and every DAO binding here is read from that instance.
 * It also binds the REST client as the API and creates SharedPreferences-backed settings. The
 * boolean tooltip and intro flags are stored per user, while the linking status lives in profile
 * preferences. The class and several providers are open so a subclass module can override them.
 */
package com.tortevo.mobile.advanced_workouts

import android.content.Context

import androidx.room.Room
import dagger.Module
import dagger.Provides

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.db.migration_1_2
import com.tortevo.mobile.advanced_workouts.db.migration_2_3
import com.tortevo.mobile.advanced_workouts.db.migration_3_4
import com.tortevo.mobile.advanced_workouts.db.migration_4_5
import com.tortevo.mobile.advanced_workouts.db.migration_5_6
import com.tortevo.mobile.advanced_workouts.db.migration_6_7
import com.tortevo.mobile.advanced_workouts.db.migration_7_8
import com.tortevo.mobile.advanced_workouts.db.migration_8_9
import com.tortevo.mobile.advanced_workouts.db.migration_9_10
import com.tortevo.mobile.advanced_workouts.db.migration_10_11
import com.tortevo.mobile.advanced_workouts.db.migration_11_12
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.di.ExerciseDetailsTooltipWasShown
import com.tortevo.mobile.advanced_workouts.di.TemplatesWidgetIntroWasProcessed
import com.tortevo.mobile.advanced_workouts.di.TrainerCommentsTooltipWasShown
import com.tortevo.mobile.advanced_workouts.di.WorkoutsDateTimeTooltipShown
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutSyncedExerciseDAO
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutsCategoryMappingDAO
import com.tortevo.mobile.advanced_workouts.tab.model.ShouldShowAddWorkoutsPlusTooltip
import com.tortevo.mobile.advanced_workouts.training_plans.db.TrainingPlansSyncInfoDao
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.tortevo.mobile.record_workout.model.LinkingStatus

@Module
open class AdvancedWorkoutsDataModule {

    /**
     * Exposes the injected client under its interface type, so consumers depend on
     * AdvancedWorkoutsApi only.
     */
    @Provides
    open fun advancedWorkoutsApi(client: AdvancedWorkoutsClient): AdvancedWorkoutsApi {
        return client
    }

    /**
     * Serialized as JSON through the injected ObjectMapper into profile-level preferences, not
     * user-specific ones. No defaultValue is passed, so reading an unset key falls to Preference's
     * own handling. It is unscoped, so each injection gets a new Preference object over the same
     * key.
     */
    @Provides
    fun egymLinkingStatusIPreference(
        context: Context,
        mapper: ObjectMapper
    ): IPreference<LinkingStatus> = Preference(
        preferences = ModularizedPreferenceUtils.getProfilePreferences(context),
        key = "EGYM_LINKING_STATUS",
        valueAdapter = ObjectMapperAdapter(
            objectMapper = mapper,
            clazz = LinkingStatus::class.java
        )
    )
    /**
     * Application-scoped, so every DAO below shares one database connection. The migrations form a
     * consecutive chain from version 1 to 12, each step covering one version increment. A future
     * schema version needs its migration appended here, because without a destructive fallback
     * Room fails to open an older database that lacks a path.
     */
    @Provides
    @ApplicationScope
    fun provideAdvancedWorkoutsDb(
        context: Context): AdvancedWorkoutsDatabase {
        return Room.databaseBuilder(context, AdvancedWorkoutsDatabase::class.java, "advanced_workouts")
                .addMigrations(migration_1_2(), migration_2_3(), migration_3_4(), migration_4_5(), migration_5_6(),
                        migration_6_7(), migration_7_8(), migration_8_9(), migration_9_10(), migration_10_11(),
                        migration_11_12())
                .build()
    }

    /**
     * Scoped DAOs are resolved from the database once per application component and then reused.
     */
    @Provides
    @ApplicationScope
    fun provideTrainingPlansSyncInfoDao(db: AdvancedWorkoutsDatabase): TrainingPlansSyncInfoDao = db.trainingPlansSyncInfoDao()

    @Provides
    @ApplicationScope
    fun provideAdvancedWorkoutsSyncInfoDao(db: AdvancedWorkoutsDatabase): AdvancedWorkoutsSyncInfoDao = db.advancedWorkoutsSyncInfoDao()

    @Provides
    @ApplicationScope
    fun provideWorkoutLibraryDAO(db: AdvancedWorkoutsDatabase): WorkoutExerciseDAO = db.workoutLibraries()

    @Provides
    @ApplicationScope
    fun provideTrainingPlansDAO(db: AdvancedWorkoutsDatabase): TrainingPlansDAO = db.trainingPlans()

    @Provides
    @ApplicationScope
    fun provideWorkoutsHistoryDAO(db: AdvancedWorkoutsDatabase): WorkoutsHistoryDAO = db.workoutsHistory()

    /**
     * This and the next two DAO providers are unscoped, so the database accessor is called again
     * on every injection; the database itself is still the single scoped instance.
     */
    @Provides
    fun provideSHealthSyncedWorkoutsDAO(db: AdvancedWorkoutsDatabase): SHealthAdvancedWorkoutSyncedExerciseDAO = db.sHealthAdvancedWorkoutSyncedExercise()

    @Provides
    fun provideWorkoutExerciseUserInteractionStatusDAO(db: AdvancedWorkoutsDatabase): WorkoutExerciseUserInteractionStatusDAO = db.workoutExerciseUserInteractionStatusDAO()

    @Provides
    fun providesHealthAdvancedWorkoutsCategoryMapping(db: AdvancedWorkoutsDatabase): SHealthAdvancedWorkoutsCategoryMappingDAO = db.sHealthAdvancedWorkoutsCategoryMapping()

    /**
     * Several providers return IPreference<Boolean>, so the qualifier annotation is what lets
     * Dagger tell these bindings apart. The store is chosen by the user's uuid, and when no
     * credentials are injected an empty id is passed instead. The flag defaults to false until
     * something writes it.
     */
    @Provides
    @TemplatesWidgetIntroWasProcessed
    fun provideTemplatesWidgetIntroWasProcessedPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
            preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
            key = "TEMPLATES_WIDGET_INTRO_PREF",
            valueAdapter = BooleanMapperAdapter(),
            defaultValue = false)
    }

    /**
     * Same per-user pattern with its own key; changing the key string makes the stored state
     * unreachable, and the tooltip would then show again.
     */
    @Provides
    @WorkoutsDateTimeTooltipShown
    fun provideWorkoutsDateTimeTooltipShownPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
                preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                key = "WORKOUTS_DATE_TIME_TOOLTIP_SHOWN_PREF",
                valueAdapter = BooleanMapperAdapter(),
                defaultValue = false)
    }

    /**
     * Per-user flag, false by default, so the tooltip counts as not shown for a user whose store
     * lacks the key.
     */
    @Provides
    @ExerciseDetailsTooltipWasShown
    fun provideExerciseDetailsTooltipWasShownPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
                preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                key = "EXERCISE_DETAILS_TOOLTIP_PREF",
                valueAdapter = BooleanMapperAdapter(),
                defaultValue = false)
    }

    /**
     * Same structure as the other tooltip flags; only the qualifier and key differ, and both must
     * stay in sync with the injection sites that use this qualifier.
     */
    @Provides
    @TrainerCommentsTooltipWasShown
    fun provideTrainerCommentsTooltipWasShownPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
                preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                key = "TRAINER_COMMENTS_TOOLTIP_PREF",
                valueAdapter = BooleanMapperAdapter(),
                defaultValue = false)
    }

    /**
     * Unlike the other flags this one defaults to true, so the tooltip is wanted until false is
     * written for the current user. It is open so a subclass module can replace it.
     */
    @Provides
    @ShouldShowAddWorkoutsPlusTooltip
    open fun shouldShowAddWorkoutsPlusTooltipPreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
                preferences = ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid ?: ""),
                key = "SHOULD_SHOW_ADD_WORKOUTS_PLUS_TOOLTIP",
                valueAdapter = BooleanMapperAdapter(),
                defaultValue = true)
    }
}
