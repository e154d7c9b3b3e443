/*
 * Dagger module of the metabolic screen, built on the activity feature module base; its included
 * Declarations supply navigation.
 */
package com.tortevo.mobile.analysis.metabolic

import com.tortevo.mobile.analysis.metabolic.navigation.IAnalysisMetabolicNavigation
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Binds
import dagger.Module

@Module(includes = [AnalysisMetabolicModule.Declarations::class])
class AnalysisMetabolicModule : BaseActivityFeatureModule<AnalysisMetabolicActivity>() {

    @Module
    interface Declarations {
        /**
         * Binds adds no object: navigation calls go to the activity itself.
         */
        @Binds
        fun bindNavigation(activity: AnalysisMetabolicActivity): IAnalysisMetabolicNavigation
    }
}
