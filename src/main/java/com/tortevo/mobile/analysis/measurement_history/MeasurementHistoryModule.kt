/*
 * Dagger module for the measurement history screen. It supplies the screen arguments taken from
 * the launching intent and binds each interface the screen depends on to its concrete class.
 * Consumers then see only the interfaces, so an implementation can be swapped by changing one
 * provider. Scoping comes from the implementations themselves, such as @ScreenScope on
 * MeasurementHistoryListAdapter.
 */
package com.tortevo.mobile.analysis.measurement_history

import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryDataAdapter
import com.tortevo.mobile.analysis.measurement_history.adapter.IMeasurementHistoryListAdapter
import com.tortevo.mobile.analysis.measurement_history.adapter.MeasurementHistoryDataAdapter
import com.tortevo.mobile.analysis.measurement_history.adapter.MeasurementHistoryListAdapter
import com.tortevo.mobile.analysis.measurement_history.usecase.IMeasurementHistoryUseCase
import com.tortevo.mobile.analysis.measurement_history.usecase.MeasurementHistoryUseCase
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class MeasurementHistoryModule : BaseActivityFeatureModule<MeasurementHistoryActivity>() {

    @Provides
    fun provideArgs(activity: MeasurementHistoryActivity): MeasurementHistoryArgs {
        // This relies on the activity having been started with
        // MeasurementHistoryActivity.createIntent, which puts the args under EXTRA_ARGS.
        return activity.intent!!.getParcelableExtra(MeasurementHistoryActivity.EXTRA_ARGS)
    }

    /**
     * Lets the presenter depend on IMeasurementHistoryUseCase while Dagger constructs
     * MeasurementHistoryUseCase.
     */
    @Provides
    fun provideScreenUseCase(useCase: MeasurementHistoryUseCase): IMeasurementHistoryUseCase {
        return useCase
    }

    @Provides
    fun provideListAdapter(adapter: MeasurementHistoryListAdapter): IMeasurementHistoryListAdapter {
        return adapter
    }

    @Provides
    fun provideDataAdapter(adapter: MeasurementHistoryDataAdapter): IMeasurementHistoryDataAdapter {
        return adapter
    }

    /**
     * Supplies the unit lookup that MeasurementHistoryListAdapter.getUnit uses for its unit text.
     */
    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase {
        return useCase
    }
}
