/*
 * Wires the latest workouts widget's graph for one screen scope: a history use case built from the
 * API, the database, the DTO converter and network info, then the list adapter, then the presenter
 * that ties them to the widget. The presenter takes the list adapter, and the adapter needs the
 * presenter as its actions listener. Because the adapter receives a Provider of that listener, the
 * presenter is only resolved when the adapter first asks, which lets Dagger build the pair without
 * a construction cycle. The feature id is read from the widget's arguments when the presenter is
 * created.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.di.AdvancedWorkoutsUseCasesModule
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetDataAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetPresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/** The latest workouts widget's graph: the history use case (server and database), the list and the presenter. */
@Module(includes = [AdvancedWorkoutsUseCasesModule::class])
class LatestWorkoutsWidgetModule : BaseFragmentFeatureModule<LatestWorkoutsWidget>() {

    /**
     * This binding is unscoped, but it returns the screen-scoped presenter, so every lookup within
     * a scope yields the same instance.
     */
    @Provides
    fun provideActionsListener(presenter: LatestWorkoutsWidgetPresenter): LatestWorkoutsWidgetActionsListener = presenter

    /**
     * The adapter is screen-scoped, so LatestWorkoutsWidgetView, which injects it through its
     * constructor, and the presenter share one instance.
     */
    @Provides
    @ScreenScope
    fun provideListAdapter(
        listener: Provider<LatestWorkoutsWidgetActionsListener>,
        dateTimeUseCase: IDateTimeUseCase,
        context: Context
    ): LatestWorkoutsWidgetAdapter = LatestWorkoutsWidgetAdapter(listener, dateTimeUseCase, context)

    /**
     * Bound to the interface, so the presenter depends only on
     * IAdvancedWorkoutsHistoryListUseCase. The screen scope keeps one instance, and with it the
     * one injected coroutine scope, for the widget.
     */
    @Provides
    @ScreenScope
    fun provideHistoryUseCase(
        api: AdvancedWorkoutsApi,
        database: AdvancedWorkoutsDatabase,
        historyConverter: WorkoutsHistoryDTOConverter,
        networkInfoUseCase: INetworkInfoUseCase,
        coroutineScope: CoroutineScope
    ): IAdvancedWorkoutsHistoryListUseCase = AdvancedWorkoutsHistoryListUseCase(
        api, database, historyConverter, networkInfoUseCase, coroutineScope
    )

    /**
     * The database converter is created here from the ObjectMapper rather than injected.
     * requireArguments() throws if the widget has no arguments bundle, which newInstance always
     * supplies; a missing EXTRA_FEATURE_ID only yields an empty string.
     */
    @Provides
    @ScreenScope
    fun providePresenter(
        useCase: IAdvancedWorkoutsHistoryListUseCase,
        systemUtils: ISystemUtils,
        listAdapter: LatestWorkoutsWidgetAdapter,
        dataAdapter: LatestWorkoutsWidgetDataAdapter,
        widget: LatestWorkoutsWidget,
        objectMapper: ObjectMapper,
        featuresUseCase: IFeaturesUseCase,
        localisationUseCase: ILocalisationUseCase
    ): LatestWorkoutsWidgetPresenter = LatestWorkoutsWidgetPresenter(
        useCase, systemUtils, listAdapter, dataAdapter, widget, AdvancedWorkoutsExerciseFromDatabaseConverter(objectMapper),
        featuresUseCase, localisationUseCase,
        widget.requireArguments().getString(LatestWorkoutsWidget.EXTRA_FEATURE_ID).orEmpty()
    )
}
