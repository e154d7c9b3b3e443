/*
 * Builds the quick actions widget's screen-scoped graph. The presenter takes the list adapter,
 * while the adapter needs the presenter as its listener. The adapter therefore receives a Provider
 * of the listener, so the presenter is resolved lazily and Dagger can construct both. The view is
 * constructed here with the same adapter instance the presenter fills.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions

import android.content.Context
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedQuickActionsAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.model.IAdvancedWorkoutsQuickActionsFeature
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.WorkoutsQuickActionsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/** The quick actions widget's graph: the "quickActions" feature, the actions' list, the view and the presenter. */
@Module
class WorkoutsQuickActionsWidgetModule : BaseFragmentFeatureModule<WorkoutsQuickActionsWidget>() {

    @Provides
    fun provideActionsListener(presenter: WorkoutsQuickActionsWidgetPresenter): IAdvancedQuickActionsAdapterActionsListener = presenter

    @Provides
    @ScreenScope
    fun provideListAdapter(context: Context, listener: Provider<IAdvancedQuickActionsAdapterActionsListener>) =
        AdvancedWorkoutsLandingQuickActionsAdapter(context, listener)

    /**
     * Screen-scoped, so the view is created once per scope and shares the adapter with the
     * presenter.
     */
    @Provides
    @ScreenScope
    fun provideView(listAdapter: AdvancedWorkoutsLandingQuickActionsAdapter) = WorkoutsQuickActionsWidgetView(listAdapter)

    /**
     * findFeatureById("quickActions") is cast with as?, so a missing feature, or one of another
     * type, reaches the presenter as null; the presenter then falls back to the default actions
     * and title. The widget is passed as the navigation, and the feature id comes from the
     * widget's arguments, or an empty string when absent.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        context: Context,
        featuresRepository: IFeaturesRepository,
        listAdapter: AdvancedWorkoutsLandingQuickActionsAdapter,
        widget: WorkoutsQuickActionsWidget,
        featuresUseCase: IFeaturesUseCase
    ) = WorkoutsQuickActionsWidgetPresenter(
        context, featuresRepository.findFeatureById("quickActions") as? IAdvancedWorkoutsQuickActionsFeature, listAdapter,
        widget, featuresUseCase, widget.requireArguments().getString(WorkoutsQuickActionsWidget.EXTRA_FEATURE_ID).orEmpty()
    )
}
