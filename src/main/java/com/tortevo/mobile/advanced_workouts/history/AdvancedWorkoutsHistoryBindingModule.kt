/*
 * A Dagger module declared as an interface. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for its return type. That subcomponent is built with the listed modules
 * and carries @ScreenScope, so bindings scoped there live once per injected screen or widget. The
 * types returned here then get their dependencies through Dagger's Android injection calls, such
 * as AndroidSupportInjection.inject(this) in the fragment.
 */
package com.tortevo.mobile.advanced_workouts.history

import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.ActivityLevelsWorkoutsHistoryListFragment
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.ActivityLevelsWorkoutsHistoryListModule
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseModule
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListFragment
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListModule
import com.tortevo.mobile.advanced_workouts.history.list.AdvancedWorkoutsHistoryListScreenModule
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsModule
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidgetModule
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the workouts history's screens and of the workouts' dashboard widgets (for the app's component). */
@Module
interface AdvancedWorkoutsHistoryBindingModule {

    /**
     * This subcomponent gives the fragment its own history use case, adapter, view and presenter.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ActivityLevelsWorkoutsHistoryListModule::class])
    fun bindActivityLevelsWorkoutsHistoryListFragment(): ActivityLevelsWorkoutsHistoryListFragment

    /**
     * The template widget gets its own scoped subcomponent, built from its widget module.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [WorkoutsTemplatesWidgetModule::class])
    fun bindWorkoutsTemplatesWidget(): WorkoutsTemplatesWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [WorkoutsQuickActionsWidgetModule::class])
    fun bindWorkoutsQuickActionsWidget(): WorkoutsQuickActionsWidget

    /**
     * The details activity is injected with WorkoutDetailsModule alone.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [WorkoutDetailsModule::class])
    fun bindWorkoutDetailsActivity(): WorkoutDetailsActivity

    /**
     * Both modules are installed in one subcomponent, so they share its screen-scoped instances.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsHistoryListModule::class, AdvancedWorkoutsHistoryListScreenModule::class])
    fun bindAdvancedWorkoutsHistoryListFragment(): AdvancedWorkoutsHistoryListFragment

    /**
     * AdvancedWorkoutsEditExerciseModule reads the exercise and the flags from this activity's
     * intent.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsEditExerciseModule::class])
    fun bindAdvancedWorkoutsEditExerciseActivity(): AdvancedWorkoutsEditExerciseActivity
}
