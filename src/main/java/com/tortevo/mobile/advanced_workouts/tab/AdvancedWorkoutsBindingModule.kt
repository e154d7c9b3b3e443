/*
 * Declares, for the app's component, one Dagger Android injector per workouts screen and one for
 * the latest-workouts widget, eight in all. Each generates a subcomponent that installs the listed
 * modules. The receiving class calls AndroidInjection.inject(this), which builds a fresh
 * subcomponent, so @ScreenScope objects are shared only within one injected instance and never
 * between two screens.
 */
package com.tortevo.mobile.advanced_workouts.tab

import com.tortevo.mobile.advanced_workouts.exercises.AdvancedWorkoutsExercisesActivity
import com.tortevo.mobile.advanced_workouts.exercises.AdvancedWorkoutsExercisesModule
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishModule
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsModule
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsModule
import com.tortevo.mobile.advanced_workouts.landing.AdvancedWorkoutsLandingModule
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackModule
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackScreenModule
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivityModule
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateScreenModule
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The workouts screens' injectors (for the app's component). */
@Module
interface AdvancedWorkoutsBindingModule {

    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsLandingModule::class])
    fun bindAdvancedWorkoutsTabbedActivity(): AdvancedWorkoutsTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [LatestWorkoutsWidgetModule::class])
    fun bindLatestWorkoutsWidget(): LatestWorkoutsWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsFinishModule::class])
    fun bindAdvancedWorkoutsFinishActivity(): AdvancedWorkoutsFinishActivity

    /**
     * Two modules here. AdvancedWorkoutsTrackScreenModule provides the view, the progress adapter
     * and the presenter, and pulls in the list adapter. Whatever the presenter needs that it does
     * not provide must be bound by AdvancedWorkoutsTrackModule or by the app's component, or the
     * graph fails to compile. That includes the arguments, the navigation and the add-exercises
     * use case.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsTrackModule::class, AdvancedWorkoutsTrackScreenModule::class])
    fun bindAdvancedWorkoutsTrackActivity(): AdvancedWorkoutsTrackActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedWorkoutsExercisesModule::class])
    fun bindAdvancedWorkoutsExercisesActivity(): AdvancedWorkoutsExercisesActivity

    /**
     * Like the track screen, this is split into an activity module and a screen module. Both are
     * installed in the same subcomponent, so a type bound in both fails as a duplicate binding.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CreateTemplateActivityModule::class, CreateTemplateScreenModule::class])
    fun bindCreateTemplateActivity(): CreateTemplateActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AdvancedHrmDetailsModule::class])
    fun bindAdvancedHrmDetailsActivity(): AdvancedHrmDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [FitnessMachineDetailsModule::class])
    fun bindFitnessMachineDetailsActivity(): FitnessMachineDetailsActivity
}
