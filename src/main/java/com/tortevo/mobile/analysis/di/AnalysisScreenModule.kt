/*
 * Provides what the analysis screens' graphs share. That is a LayersUseCase over the optional
 * feature, an ActivityResultUseCase that opens AnalysisAddNewValueActivity and reads back an
 * AnalysisNewValue, and, through the nested Declarations, interface-to-class bindings. Installing
 * this class brings Declarations with it. Graphs that install only Declarations get the interface
 * bindings without the two providers.
 */
package com.tortevo.mobile.analysis.di

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.usecase.LayersUseCase
import com.tortevo.mobile.analysis.add_new_value.usecase.DefaultUserMetricsUseCase
import com.tortevo.mobile.analysis.add_new_value.usecase.IDefaultUserMetricsUseCase
import com.tortevo.mobile.analysis.usecase.IStartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.analysis.usecase.StartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.MeasurementsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** What every analysis screen's graph shares: the bio-age summary and the layers of the feature. */
@Module(includes = [AnalysisScreenModule.Declarations::class])
class AnalysisScreenModule {

    /**
     * Unscoped, so each injection gets a new LayersUseCase; a null feature is passed on as it is.
     */
    @Provides
    fun provideLayersUseCase(feature: IAnalysisFeature?, context: Context): ILayersUseCase = LayersUseCase(feature, context)

    // as MeasurementDetailsModule.provideAddNewValueUseCase
    @Provides
    fun provideAddNewValueUseCase(
        shadowActivityResult: ShadowActivityResult,
        context: Context
    ): ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue> =
        object : ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>("addNewValueUseCase", shadowActivityResult) {
            // args!! throws NullPointerException on a null argument before any intent is built.
            // The Context is the one injected into this provider.
            override fun convertModelToIntent(args: AnalysisAddNewValueArgs?): Intent =
                AnalysisAddNewValueActivity.createIntent(context, args!!)

            // Returns null when the result carries no data Intent or the Intent lacks
            // EXTRA_NEW_VALUE.
            override fun convertResult(result: ShadowActivityResult.ActivityResult): AnalysisNewValue? =
                result.data?.getParcelableExtra(AnalysisAddNewValueActivity.EXTRA_NEW_VALUE)
        }

    @Module
    interface Declarations {
        @Binds
        fun bindMeasurementsUseCase(useCase: MeasurementsUseCase): IMeasurementsUseCase

        @Binds
        fun bindRefreshWorker(useCase: StartRefreshBioAgeWorkerUseCase): IStartRefreshBioAgeWorkerUseCase

        @Binds
        fun bindDefaultUserMetrics(useCase: DefaultUserMetricsUseCase): IDefaultUserMetricsUseCase

        @Binds
        fun bindBioAgeUseCase(useCase: BioAgeUseCase): IBioAgeUseCase
    }
}
