package com.tortevo.mobile.analysis.measurement_details.chart

import android.os.Bundle

import com.tortevo.mobile.analysis.measurement_details.chart.navigation.IMeasurementDetailsNavigation
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartPresenter
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView
import com.tortevo.mobile.analysis.measurement_history.MeasurementHistoryActivity
import com.tortevo.mobile.analysis.measurement_history.MeasurementHistoryArgs
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2

import dagger.android.support.AndroidSupportInjection

import `j$`.time.LocalDate

class MeasurementChartFragment : BaseFragment2<MeasurementChartView, MeasurementChartPresenter>(), IMeasurementDetailsNavigation {
    companion object {
        const val EXTRA_ARGS = "args"

        fun newInstance(args: MeasurementChartArgs) =
                MeasurementChartFragment().apply {
                    arguments = Bundle().also { it.putParcelable(EXTRA_ARGS, args) }
                }
    }

    fun updateData(measurementData: MeasurementData) {
        presenter?.onRefreshData(measurementData)
    }

    fun showDataLoading() {
        presenter?.onMeasurementLoading()
    }

    override fun goToMeasurementHistory(data: MeasurementData, startDate: LocalDate, endDate: LocalDate, isYearly: Boolean) {
        val measurementHistoryArgs = MeasurementHistoryArgs(data, startDate, endDate, isYearly)
        startActivity(MeasurementHistoryActivity.createIntent(requireContext(), measurementHistoryArgs))
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }
}
