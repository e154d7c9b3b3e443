/*
 * Loads a date-bounded history log and moves the view through progress, empty and content states.
 * Attaching a view makes the page type from the launch arguments choose one of three use-case
 * loads, each given the start date, end date and a page-specific key. Muscle loads report to one
 * observer, and cardio and metabolic loads share the other. Each observer shows progress on start,
 * passes received data to the adapter, and on finish picks the empty or content view from what the
 * adapter then holds.
 */
package com.tortevo.mobile.analysis.history_log.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.history_log.LogActivityArgs
import com.tortevo.mobile.analysis.history_log.adapter.IAnalysisLogAdapter
import com.tortevo.mobile.analysis.history_log.usecase.IAnalysisLogUseCase
import com.tortevo.mobile.analysis.history_log.view.IAnalysisLogView
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisLogPresenter @Inject constructor(
    private val args: LogActivityArgs,
    private val errorView: NetworkingErrorView,
    private val adapter: IAnalysisLogAdapter,
    private val useCase: IAnalysisLogUseCase
    ) : BasePresenter<IAnalysisLogView>(), IAnalysisLogActionsListener {

    private val loadMuscleLogObserver = object : BaseErrorObserver2<List<StrengthMeasurements>>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view.showProgress()
        }

        override fun onData(data: List<StrengthMeasurements>) {
            adapter.setDataToDisplay(data)
        }

        override fun onFinished() {
            super.onFinished()
            // The check reads the adapter's contents, not the received list, so if onData never
            // ran the result depends on what the adapter already held.
            if(adapter.data.isEmpty()) {
                view.showEmptyView()
            } else {
                view.showContent()
            }
        }
    }

    /**
     * Cardio and metabolic loads both deliver AnalysisLogMeasurement lists, so they can share this
     * observer.
     */
    private val loadCardioMetabolicLogObserver = object : BaseErrorObserver2<List<AnalysisLogMeasurement>>(errorView, null) {
        override fun onStarted() {
            super.onStarted()
            view.showProgress()
        }

        override fun onData(data: List<AnalysisLogMeasurement>) {
            adapter.setDataToDisplay(data)
        }

        override fun onFinished() {
            super.onFinished()
            if(adapter.data.isEmpty()) {
                view.showEmptyView()
            } else {
                view.showContent()
            }
        }
    }

    override fun setView(view: IAnalysisLogView?) {
        // The view is attached before any load starts, because the observer callbacks use it.
        super.setView(view)
        // Each call to setView starts a new load. If the key for the chosen type is null, nothing
        // loads and no view state changes.
        when(args.pageType) {
            // Muscle logs are keyed by the exercise's code, not by the exercise object.
            OverviewPageType.MUSCLES -> args.analysisExercise?.let { analysisExercise ->
                    useCase.loadHistoryMuscleLog(loadMuscleLogObserver, args.startDate, args.endDate, analysisExercise.code)
            }
            OverviewPageType.CARDIO -> args.cardioType?.let { cardioType ->
                    useCase.loadHistoryCardioLog(loadCardioMetabolicLogObserver, args.startDate, args.endDate, cardioType)
            }
            // every other page type loads the metabolic log
            else -> args.metabolicType?.let { metabolicType ->
                    useCase.loadHistoryMetabolicLog(loadCardioMetabolicLogObserver, args.startDate, args.endDate, metabolicType)
            }
        }
    }
}
