package com.tortevo.mobile.virtual_classes.welcome

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.usecase.IVirtualClassesWelcomeUseCase
import com.tortevo.mobile.virtual_classes.welcome.usecase.VirtualClassesWelcomeUseCase
import dagger.Binds
import dagger.Module

/** The welcome screen's graph: the fragment navigates, the newsletter use case. */
@Module(includes = [VirtualClassesWelcomeModule.Declarations::class])
class VirtualClassesWelcomeModule : BaseFragmentFeatureModule<VirtualClassesWelcomeFragment>() {

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesWelcomeFragment): IVirtualClassesNavigation

        @Binds
        fun bindUseCase(instance: VirtualClassesWelcomeUseCase): IVirtualClassesWelcomeUseCase
    }
}
