package com.tortevo.mobile.analysis.measurement_details.chart

import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.adapter.MeasurementChartDataAdapter
import com.tortevo.mobile.analysis.measurement_details.chart.navigation.IMeasurementDetailsNavigation
import com.tortevo.mobile.analysis.measurement_details.chart.presenter.MeasurementChartPresenterArgs
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.IMeasurementChartUseCase
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.MeasurementChartUseCase
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

class MeasurementChartModule : BaseFragmentFeatureModule<MeasurementChartFragment>() {

    fun provideArgs(fragment: MeasurementChartFragment): MeasurementChartArgs =
            fragment.requireArguments().getParcelable(MeasurementChartFragment.EXTRA_ARGS)!!

    fun providePresenterArgs(screenArgs: MeasurementChartArgs): MeasurementChartPresenterArgs =
            MeasurementChartPresenterArgs(isYearly = screenArgs.isYearly, measurementData = screenArgs.measurementData)

    fun provideDataAdapter(adapter: MeasurementChartDataAdapter): IMeasurementChartDataAdapter = adapter

    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase = useCase

    fun provideUseCase(useCase: MeasurementChartUseCase): IMeasurementChartUseCase = useCase

    fun provideNavigation(fragment: MeasurementChartFragment): IMeasurementDetailsNavigation = fragment
}
