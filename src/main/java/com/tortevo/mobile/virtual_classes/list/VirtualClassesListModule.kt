/*
 * Wires the all-programs screen: the activity serves as its navigation, the presenter as the
 * listener for program taps, and VirtualClassesListUsecase as its use case.
 */
package com.tortevo.mobile.virtual_classes.list

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.navigation.IVirtualClassesListNavigation
import com.tortevo.mobile.virtual_classes.list.presenter.VirtualClassesListPresenter
import com.tortevo.mobile.virtual_classes.list.usecase.IVirtualClassesListUsecase
import com.tortevo.mobile.virtual_classes.list.usecase.VirtualClassesListUsecase
import dagger.Binds
import dagger.Module

/** The all-programs screen's graph: the activity navigates, the presenter takes the list's taps. */
@Module(includes = [VirtualClassesListModule.Declarations::class])
class VirtualClassesListModule : BaseActivityFeatureModule<VirtualClassesListActivity>() {

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesListActivity): IVirtualClassesListNavigation

        /**
         * Through this binding, the program list adapter's provider yields the screen-scoped
         * presenter, so row taps reach onProgramClicked.
         */
        @Binds
        fun bindProgramListener(instance: VirtualClassesListPresenter): IVirtualClassesProgramBriefActionListener

        @Binds
        fun bindUseCase(instance: VirtualClassesListUsecase): IVirtualClassesListUsecase
    }
}
