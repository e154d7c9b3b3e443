/*
 * Dagger module for the welcome activity. Its Declarations bind the activity itself as
 * IWelcomeNavigation, so the presenter's navigation call reaches WelcomeActivity.
 */
package com.tortevo.mobile.analysis.welcome

import com.tortevo.mobile.analysis.welcome.navigation.IWelcomeNavigation
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Binds
import dagger.Module

@Module(includes = [WelcomeModule.Declarations::class])
class WelcomeModule : BaseActivityFeatureModule<WelcomeActivity>() {

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(activity: WelcomeActivity): IWelcomeNavigation
    }
}
