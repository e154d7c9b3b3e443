/*
 * Dagger bindings for the add-new-value screen: the arguments read from the launching intent, the
 * activity as navigation, and the concrete use case behind its interface.
 */
package com.tortevo.mobile.analysis.add_new_value

import com.tortevo.mobile.analysis.add_new_value.navigation.IAnalysisAddNewValueNavigation
import com.tortevo.mobile.analysis.add_new_value.usecase.AnalysisAddNewValueUseCase
import com.tortevo.mobile.analysis.add_new_value.usecase.IAnalysisAddNewValueUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [AnalysisAddNewValueModule.Declarations::class])
class AnalysisAddNewValueModule : BaseActivityFeatureModule<AnalysisAddNewValueActivity>() {

    /**
     * Throws NullPointerException when the activity was started without this extra.
     */
    @Provides
    fun provideArgs(activity: AnalysisAddNewValueActivity): AnalysisAddNewValueArgs =
        activity.intent.getParcelableExtra(AnalysisAddNewValueActivity.EXTRA_ANALYSIS_NEW_VALUE)!!

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(activity: AnalysisAddNewValueActivity): IAnalysisAddNewValueNavigation

        @Binds
        fun bindUseCase(useCase: AnalysisAddNewValueUseCase): IAnalysisAddNewValueUseCase
    }
}
