/*
 * Supplies the Dagger bindings for the summary fragment. It reads the fragment's parcelable
 * arguments and binds the concrete adapter, presenter, view and use case to the interfaces the
 * rest of the feature asks for. It exposes the fragment itself as navigation and builds two
 * activity-result use cases on one shared ShadowActivityResult. The providers marked open can be
 * overridden by a subclass module to swap in other implementations.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment

import android.content.Context
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.historical_view.details_activity.adapter.AnalysisDetailsFragmentArguments
import com.tortevo.mobile.analysis.historical_view.details_fragment.adapter.AnalysisSummaryAdapter
import com.tortevo.mobile.analysis.historical_view.details_fragment.adapter.IAnalysisSummaryAdapter
import com.tortevo.mobile.analysis.historical_view.details_fragment.navigation.IAnalysisHistoricalViewFragmentNavigation
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.AnalysisSummaryPresenter
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener
import com.tortevo.mobile.analysis.historical_view.details_fragment.usecase.AnalysisSummaryUseCase
import com.tortevo.mobile.analysis.historical_view.details_fragment.usecase.IAnalysisSummaryUseCase
import com.tortevo.mobile.analysis.historical_view.details_fragment.view.AnalysisSummaryView
import com.tortevo.mobile.analysis.historical_view.details_fragment.view.IAnalysisSummaryView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
open class AnalysisSummaryModule : BaseFragmentFeatureModule<AnalysisSummaryFragment>() {


    /**
     * Both non-null assertions throw if the fragment was created without an arguments bundle or
     * without a parcelable under EXTRA_SUMMARY_ARGUMENTS, so callers must always set it before the
     * graph is built.
     */
    @Provides
    open fun provideSummaryItem(fragment: AnalysisSummaryFragment): AnalysisDetailsFragmentArguments =
        fragment.arguments!!.getParcelable(AnalysisSummaryFragment.EXTRA_SUMMARY_ARGUMENTS)!!

    @Provides
    fun provideAdapter(adapter: AnalysisSummaryAdapter): IAnalysisSummaryAdapter = adapter

    /**
     * The fragment itself is the navigation implementation, so navigation calls from the presenter
     * land back on this fragment.
     */
    @Provides
    open fun provideNavigation(fragment: AnalysisSummaryFragment): IAnalysisHistoricalViewFragmentNavigation =
        fragment

    @Provides
    fun providePresenter(presenter: AnalysisSummaryPresenter): IAnalysisSummaryActionsListener =
        presenter

    @Provides
    fun provideView(view: AnalysisSummaryView): IAnalysisSummaryView = view

    @Provides
    open fun provideUseCase(useCase: AnalysisSummaryUseCase): IAnalysisSummaryUseCase =
        useCase

    /**
     * The two use cases share the same ShadowActivityResult and Context and differ only in the
     * string name passed, which is distinct for each.
     */
    @Provides
    open fun provideAddNewValueUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue> =
        AddNewValueUseCase(context, "addNewValueUseCase", shadowActivityResult)

    /**
     * Its input and result are both AnalysisExercise, unlike the add-new-value use case, which
     * maps arguments to a new value.
     */
    @Provides
    open fun provideConductNewTestUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<AnalysisExercise, AnalysisExercise> =
        ConductNewTestUseCase(context, "conductNewTestUseCase", shadowActivityResult)

}
