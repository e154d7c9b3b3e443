/*
 * Wires the measurement details screen for Dagger. The screen's MeasurementData is taken from the
 * launching intent, and the adapter and use-case interfaces are bound to their concrete classes.
 * It also builds an activity-result use case that launches the add-new-value screen and turns its
 * result intent back into an AnalysisNewValue.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.ChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.MeasurementDetailsDataAdapter
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.MeasurementDetailsUseCase
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.usecase.AnalysisUnitUseCase
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class MeasurementDetailsModule : BaseActivityFeatureModule<MeasurementDetailsActivity>() {

    /**
     * Reads the arguments that MeasurementDetailsActivity.createIntent stored under EXTRA_ARGS;
     * the intent is asserted non-null.
     */
    @Provides
    fun provideScreenArgs(activity: MeasurementDetailsActivity): MeasurementData =
            activity.intent!!.getParcelableExtra(MeasurementDetailsActivity.EXTRA_ARGS)

    /**
     * The use case is registered under the key "addNewValueUseCase" with the shared
     * ShadowActivityResult. Launching needs non-null args, since convertModelToIntent asserts
     * them.
     */
    @Provides
    fun provideAddNewValueUseCase(
            shadowActivityResult: ShadowActivityResult,
            context: Context
    ): ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue> =
            object : ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>(
                    "addNewValueUseCase",
                    shadowActivityResult
            ) {
                override fun convertModelToIntent(args: AnalysisAddNewValueArgs?): Intent =
                        AnalysisAddNewValueActivity.createIntent(context, args!!)

                // A result without data gives null; otherwise the parcelable under
                // "EXTRA_NEW_VALUE" is returned, which is also null when that extra is absent.
                override fun convertResult(result: ShadowActivityResult.ActivityResult): AnalysisNewValue? =
                        result.data?.getParcelableExtra("EXTRA_NEW_VALUE")
            }

    /**
     * Binds each interface to its constructor-injected implementation and returns the same
     * instance unchanged.
     */
    @Provides
    fun provideDataAdapter(adapter: MeasurementDetailsDataAdapter): IMeasurementDetailsDataAdapter =
            adapter

    @Provides
    fun providePagerAdapter(adapter: ChartsPagerAdapter): IChartsPagerAdapter =
            adapter

    @Provides
    fun provideScreenUseCase(
            useCase: MeasurementDetailsUseCase
    ): IMeasurementDetailsUseCase = useCase

    @Provides
    fun provideUnitUseCase(useCase: AnalysisUnitUseCase): IAnalysisUnitUseCase = useCase
}
