/*
 * Wires the my-list screen for Dagger. The presenter's arguments come from the activity's intent,
 * and the activity serves as navigation. The screen-scoped presenter is bound as both the
 * program-row listener and the video-row listener, so whichever adapter is on screen calls back
 * into it. The @Binds methods sit in a nested interface pulled in through includes, because @Binds
 * methods must be abstract and this module is a class with a @Provides method.
 */
package com.tortevo.mobile.virtual_classes.my_list

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesProgramBriefActionListener
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.my_list.navigation.IVirtualClassesMyListNavigation
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListPresenter
import com.tortevo.mobile.virtual_classes.my_list.presenter.VirtualClassesMyListPresenterArguments
import com.tortevo.mobile.virtual_classes.my_list.usecase.IVirtualClassesMyListUsecase
import com.tortevo.mobile.virtual_classes.my_list.usecase.VirtualClassesMyListUsecase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The my-list screen's graph: which list (from the intent), navigation, the presenter as the lists' listener. */
@Module(includes = [VirtualClassesMyListModule.Declarations::class])
class VirtualClassesMyListModule : BaseActivityFeatureModule<VirtualClassesMyListActivity>() {

    /**
     * Reads EXTRA_IS_PROGRAMS with false as default, just as the activity's title does, so a
     * missing extra gives the classes list.
     */
    @Provides
    fun providePresenterArguments(activity: VirtualClassesMyListActivity) = VirtualClassesMyListPresenterArguments(
        activity.intent.getBooleanExtra(VirtualClassesMyListActivity.EXTRA_IS_PROGRAMS, false)
    )

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesMyListActivity): IVirtualClassesMyListNavigation

        @Binds
        fun bindProgramListener(instance: VirtualClassesMyListPresenter): IVirtualClassesProgramBriefActionListener

        // Both listener bindings resolve to the one presenter of the screen scope.
        @Binds
        fun bindVideoListener(instance: VirtualClassesMyListPresenter): IVirtualClassesListItemActionListener

        @Binds
        fun bindUseCase(instance: VirtualClassesMyListUsecase): IVirtualClassesMyListUsecase
    }
}
