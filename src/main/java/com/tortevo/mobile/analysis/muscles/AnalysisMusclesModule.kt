/*
 * Dagger module of the muscles screen, on the activity feature module base; its included
 * Declarations supply navigation.
 */
package com.tortevo.mobile.analysis.muscles

import com.tortevo.mobile.analysis.muscles.navigation.IAnalysisMusclesNavigation
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Binds
import dagger.Module

@Module(includes = [AnalysisMusclesModule.Declarations::class])
class AnalysisMusclesModule : BaseActivityFeatureModule<AnalysisMusclesActivity>() {

    @Module
    interface Declarations {
        /**
         * Binds adds no object: navigation goes to the activity itself.
         */
        @Binds
        fun bindNavigation(activity: AnalysisMusclesActivity): IAnalysisMusclesNavigation
    }
}
