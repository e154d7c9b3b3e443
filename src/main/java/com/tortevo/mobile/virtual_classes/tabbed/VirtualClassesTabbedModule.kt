/*
 * Builds the search screen's bindings. The activity serves as navigation, the presenter serves as
 * the listener for both program rows and video rows, and VirtualClassesSearchUsecase serves as the
 * search use case.
 */
package com.tortevo.mobile.virtual_classes.tabbed

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.search.usecase.IVirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.search.usecase.VirtualClassesSearchUsecase
import com.tortevo.mobile.virtual_classes.tabbed.navigation.IVirtualClassesTabbedNavigation
import com.tortevo.mobile.virtual_classes.tabbed.presenter.VirtualClassesTabbedPresenter
import dagger.Binds
import dagger.Module

/** The search screen's graph: navigation, the search use case, the presenter as the results' listener. */
@Module(includes = [VirtualClassesTabbedModule.Declarations::class])
class VirtualClassesTabbedModule : BaseActivityFeatureModule<VirtualClassesTabbedActivity>() {

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesTabbedActivity): IVirtualClassesTabbedNavigation

        /**
         * The presenter implements both row listeners, so a program row's tap reaches
         * onProgramClicked and a video row's tap reaches onVideoClicked.
         */
        @Binds
        fun bindProgramListener(instance: VirtualClassesTabbedPresenter): IVirtualClassesProgramBriefActionListener

        @Binds
        fun bindVideoListener(instance: VirtualClassesTabbedPresenter): IVirtualClassesListItemActionListener

        /**
         * The presenter asks for the interface, and Dagger supplies VirtualClassesSearchUsecase.
         */
        @Binds
        fun bindUseCase(instance: VirtualClassesSearchUsecase): IVirtualClassesSearchUsecase
    }
}
