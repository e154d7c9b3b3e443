/*
 * Registers dagger.android subcomponents for the measurement history, log, new test, measurement
 * details, chart, historical tab, summary and test list screens, each scoped with @ScreenScope.
 * This module includes no other module, so shared bindings such as AnalysisClient reach these
 * graphs only through the component that installs it. Three setups recur: the screen's module with
 * the full AnalysisScreenModule, with only its Declarations, or alone.
 */
package com.tortevo.mobile.analysis.di

import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestActivity
import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestModule
import com.tortevo.mobile.analysis.historical_view.details_fragment.AnalysisSummaryFragment
import com.tortevo.mobile.analysis.historical_view.details_fragment.AnalysisSummaryModule
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabModule
import com.tortevo.mobile.analysis.history_log.AnalysisLogActivity
import com.tortevo.mobile.analysis.history_log.AnalysisLogModule
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartModule
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsModule
import com.tortevo.mobile.analysis.measurement_history.MeasurementHistoryActivity
import com.tortevo.mobile.analysis.measurement_history.MeasurementHistoryModule
import com.tortevo.mobile.analysis.test_list.AnalysisTestListFragment
import com.tortevo.mobile.analysis.test_list.AnalysisTestListModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Injectors of the measurement, strength test, historical graph and history log screens (for the app's component). */
@Module
interface AnalysisMeasurementsBindingModule {

    @ScreenScope
    @ContributesAndroidInjector(modules = [MeasurementHistoryModule::class, AnalysisScreenModule::class])
    fun bindMeasurementHistoryActivity(): MeasurementHistoryActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisLogModule::class, AnalysisScreenModule::class])
    fun bindAnalysisLogActivity(): AnalysisLogActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisConductNewTestModule::class, AnalysisScreenModule::class])
    fun bindAnalysisConductNewTestActivity(): AnalysisConductNewTestActivity

    /**
     * MeasurementDetailsActivity and MeasurementChartFragment get nothing from
     * AnalysisScreenModule. Whatever they inject beyond their own module must come from the
     * parent.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [MeasurementDetailsModule::class])
    fun bindMeasurementDetailsActivity(): MeasurementDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [MeasurementChartModule::class])
    fun bindMeasurementChartFragment(): MeasurementChartFragment

    /**
     * Declarations only: the four interface bindings, without the layers use case or add-new-value
     * launcher that the full AnalysisScreenModule would add.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisHistoricalTabModule::class, AnalysisScreenModule.Declarations::class])
    fun bindAnalysisHistoricalTabFragment(): AnalysisHistoricalTabFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisSummaryModule::class, AnalysisScreenModule.Declarations::class])
    fun bindAnalysisSummaryFragment(): AnalysisSummaryFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisTestListModule::class, AnalysisScreenModule::class])
    fun bindAnalysisTestListFragment(): AnalysisTestListFragment
}
