/*
 * Wires the templates widget's screen graph. The widget itself serves as the navigation, and the
 * presenter is the listener for the landing templates adapter, which receives it through a
 * Provider so the presenter is only resolved on first use. The feature config is looked up by the
 * feature id from the widget's arguments twice: once for the intro adapter and once for the
 * presenter's flag saying whether that feature defines an intro.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.di.TemplatesWidgetIntroWasProcessed
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/** The templates widget's graph: the templates' list, the intro of the widget's feature, the presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class WorkoutsTemplatesWidgetModule : BaseFragmentFeatureModule<WorkoutsTemplatesWidget>() {

    /**
     * Exposes the widget under its navigation interface to whatever in the graph requests
     * IWorkoutsTemplatesWidgetNavigation.
     */
    @Provides
    fun provideNavigation(widget: WorkoutsTemplatesWidget): IWorkoutsTemplatesWidgetNavigation = widget

    @Provides
    fun provideTemplatesListener(presenter: WorkoutsTemplatesWidgetPresenter): IAdvancedTemplatesAdapterActionsListener = presenter

    @Provides
    @ScreenScope
    fun provideTemplatesAdapter(context: Context, listener: Provider<IAdvancedTemplatesAdapterActionsListener>) =
        AdvancedWorkoutsLandingTemplatesAdapter(context, listener)

    /**
     * This provider is unscoped, so each injection builds a new adapter. introConfig is null when
     * the feature is missing or has no widget config or no intro.
     */
    @Provides
    fun provideIntroAdapter(widget: WorkoutsTemplatesWidget, featuresRepository: IFeaturesRepository) = Dashboard3IntroAdapter(
        Dashboard3IntroAdapter.Arguments(
            featuresRepository.findFeatureById(featureId(widget))?.widgetConfig()?.introConfig,
            0, null, R.drawable.templates_default_widget_bg, R.string.training_plans,
            R.string.templates_widget_intro_description, R.string.templates_widget_intro_action
        )
    )

    @Provides
    @ScreenScope
    fun providePresenter(
        api: AdvancedWorkoutsApi,
        templatesConverter: TrainingPlansDTOConverter,
        templatesAdapter: WorkoutsWidgetsTemplatesAdapter,
        widget: WorkoutsTemplatesWidget,
        featuresUseCase: IFeaturesUseCase,
        featuresRepository: IFeaturesRepository,
        @TemplatesWidgetIntroWasProcessed introWasProcessed: IPreference<Boolean>,
        scope: CoroutineScope,
        plans: TrainingPlansDAO,
        exercises: WorkoutExerciseDAO
    ) = WorkoutsTemplatesWidgetPresenter(
        api, templatesConverter, templatesAdapter, widget, featuresUseCase, introWasProcessed,
        featuresRepository.findFeatureById(featureId(widget))?.widgetConfig()?.introConfig != null, scope, featureId(widget),
        plans, exercises
    )

    /**
     * Reads the arguments on every call. A missing key gives an empty string, and
     * requireArguments() throws if the widget has no arguments bundle, which newInstance always
     * sets.
     */
    private fun featureId(widget: WorkoutsTemplatesWidget) =
        widget.requireArguments().getString(WorkoutsTemplatesWidget.EXTRA_FEATURE_ID).orEmpty()
}
