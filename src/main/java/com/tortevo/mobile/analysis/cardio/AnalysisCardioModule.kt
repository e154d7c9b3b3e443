/*
 * Dagger bindings for the cardio screen, binding its activity as the screen's navigation through
 * an included nested interface of @Binds methods.
 */
package com.tortevo.mobile.analysis.cardio

import com.tortevo.mobile.analysis.cardio.navigation.IAnalysisCardioNavigation
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Binds
import dagger.Module

@Module(includes = [AnalysisCardioModule.Declarations::class])
class AnalysisCardioModule : BaseActivityFeatureModule<AnalysisCardioActivity>() {

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(activity: AnalysisCardioActivity): IAnalysisCardioNavigation
    }
}
