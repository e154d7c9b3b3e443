/*
 * Shows the details of one MeasurementData object, which is either Single or Paired, and reloads
 * it on demand. setView pushes the current data to dataAdapter at once. A refresh, or a value
 * returned from manual entry, calls loadData, which asks screenUseCase for the latest values and
 * reports back through updatedValueObserver. That observer writes the fetched values into the
 * shared measurementData in place, then notifies pagerAdapter and pushes the same object to
 * dataAdapter again. Both adapters see the same mutated instance.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.extensions.getTodayValueIfAvailable
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase
import com.tortevo.mobile.analysis.measurement_details.screen.view.IMeasurementDetailsView
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.getMetricTypes
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.utils.AnalysisFormatter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * Screen that display one or two analysis cards and a chart based on it's type
 */
@ScreenScope
class MeasurementDetailsPresenter @Inject constructor(
        private val dataAdapter: IMeasurementDetailsDataAdapter,
        private val pagerAdapter: IChartsPagerAdapter,
        private val addNewValueUseCase: ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>,
        private val measurementData: MeasurementData,
        private val formatter: AnalysisFormatter,
        private val screenUseCase: IMeasurementDetailsUseCase,
        errorView: NetworkingErrorView
) : BasePresenter<IMeasurementDetailsView>(), MeasurementDetailsActionListener {

    /**
     * The callbacks run in this order: onStarted shows the loading state in both adapters, onData
     * stores the results, and onFinished pushes the updated object with loading off.
     */
    private val updatedValueObserver =
        object : BaseErrorObserver2<List<MetricValue>>(errorView, null) {

            override fun onStarted() {
                super.onStarted()
                updateData(isDataLoading = true)
                pagerAdapter.notifyMeasurementLoading()
            }

            override fun onData(data: List<MetricValue>) {
                // Single keeps the first returned value, or null on an empty list. Paired matches
                // values by type, so the response order does not matter. For types [A, B] and data
                // [B1], left becomes null and right becomes B1.
                when (measurementData) {
                    is MeasurementData.Single -> measurementData.value = data.firstOrNull()
                    is MeasurementData.Paired -> {
                        val metricTypes = measurementData.getMetricTypes()
                        measurementData.leftValue = data.firstOrNull { it.type == metricTypes[0] }
                        measurementData.rightValue = data.firstOrNull { it.type == metricTypes[1] }
                    }
                }
            }

            override fun onFinished() {
                super.onFinished()
                // Calling updateData() with no argument clears the loading flag that onStarted
                // set.
                pagerAdapter.notifyMeasurementUpdated(measurementData)
                updateData()
            }
        }

    override fun setView(view: IMeasurementDetailsView?) {
        super.setView(view)
        // Shows whatever measurementData already holds before any network load.
        updateData()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Receives the result of the manual-entry screen. The screen reloads only for a non-null
        // value on a Single measurement; Paired data ignores returned values.
        addNewValueUseCase.retrieveResult(Consumer { newValue ->
            if (newValue != null && measurementData is MeasurementData.Single) {
                view?.showNewValueAddedMessage()
                loadData()
            }
        })
    }

    override fun onManualEntryClicked() {
        if (measurementData is MeasurementData.Single
                && measurementData.ageType == AgeType.METABOLIC_AGE) {
            // Only Single metabolic-age metrics open manual entry. metricId must match a
            // MetabolicType2 constant name, or valueOf throws IllegalArgumentException. Types with
            // no entry form return without starting anything.
            val value = when (MetabolicType2.valueOf(measurementData.metricId)) {
                MetabolicType2.BMI,
                MetabolicType2.WEIGHT_KG -> AnalysisNewValue.BodyMassIndex
                MetabolicType2.BODY_FAT_PERCENTS -> AnalysisNewValue.BodyFat
                MetabolicType2.WAIST_TO_HIP_RATIO,
                MetabolicType2.WAIST_CM,
                MetabolicType2.HIP_CM -> AnalysisNewValue.WaistHipRatio
                else -> return
            }
            // The current value is null when nothing is stored. Otherwise it is formatted for the
            // age type and passed through getTodayValueIfAvailable with its createdAt.
            val currentValue = measurementData.value?.let { v ->
                formatter.formatMetricValue(measurementData.ageType, v.type, v.value)
                        .getTodayValueIfAvailable(v.createdAt)
            }
            val args = AnalysisAddNewValueArgs(value, currentValue)
            addNewValueUseCase.startForResult(args)
        }
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * isDataLoading defaults to false, so every call except the one in onStarted shows finished
     * data.
     */
    private fun updateData(isDataLoading: Boolean = false) {
        dataAdapter.setData(IMeasurementDetailsDataAdapter.Args(measurementData = measurementData, isDataLoading = isDataLoading))
    }

    /**
     * The metric types requested come from measurementData itself, so the results line up with the
     * types that onData matches against.
     */
    private fun loadData() {
        screenUseCase.getLatestMetricValue(measurementData.ageType,
                measurementData.getMetricTypes(), updatedValueObserver)
    }
}
