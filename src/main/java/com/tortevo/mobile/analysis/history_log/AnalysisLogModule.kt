/*
 * Dagger module for the history log screen: gives the arguments the activity was started with and
 * binds the adapter and use-case interfaces to their concrete classes.
 */
package com.tortevo.mobile.analysis.history_log

import com.tortevo.mobile.analysis.history_log.adapter.AnalysisLogAdapter
import com.tortevo.mobile.analysis.history_log.adapter.IAnalysisLogAdapter
import com.tortevo.mobile.analysis.history_log.usecase.AnalysisLogUseCase
import com.tortevo.mobile.analysis.history_log.usecase.IAnalysisLogUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class AnalysisLogModule : BaseActivityFeatureModule<AnalysisLogActivity>() {

    @Provides
    fun provideArgs(activity: AnalysisLogActivity): LogActivityArgs =
        activity.intent.getParcelableExtra(AnalysisLogActivity.EXTRA_ARGS)!!

    @Provides
    fun provideAdapter(adapter: AnalysisLogAdapter): IAnalysisLogAdapter = adapter

    @Provides
    fun provideUseCase(useCase: AnalysisLogUseCase): IAnalysisLogUseCase = useCase

}
