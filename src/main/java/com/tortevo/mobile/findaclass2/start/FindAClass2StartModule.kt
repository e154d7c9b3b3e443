/*
 * Dagger bindings for the start screen, added to what BaseActivityFeatureModule provides. The
 * activity itself serves as the navigation, and the concrete use case serves as its interface.
 */
package com.tortevo.mobile.findaclass2.start

import com.tortevo.mobile.findaclass2.start.navigation.IFindAClass2StartNavigation
import com.tortevo.mobile.findaclass2.start.usecase.FindAClass2StartUseCase
import com.tortevo.mobile.findaclass2.start.usecase.IFindAClass2StartUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import dagger.Module
import dagger.Provides

@Module
class FindAClass2StartModule : BaseActivityFeatureModule<FindAClass2StartActivity>() {

    /**
     * The presenter's showClasses call therefore lands on the same activity the screen runs in.
     */
    @Provides
    fun provideNavigation(activity: FindAClass2StartActivity): IFindAClass2StartNavigation = activity

    /**
     * Dagger builds the concrete class from its own constructor binding before handing it out as
     * the interface.
     */
    @Provides
    fun provideUseCase(useCase: FindAClass2StartUseCase): IFindAClass2StartUseCase = useCase
}
