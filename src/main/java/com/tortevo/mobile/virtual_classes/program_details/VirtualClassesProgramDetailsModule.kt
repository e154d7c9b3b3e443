/*
 * Wires the program details screen for Dagger. The presenter's arguments are read from the
 * activity's intent, the activity is bound as navigation, and the presenter is bound as the
 * listener for video rows. The use case class is bound behind its interface. The @Binds methods
 * live in a nested interface included by the annotation, because they must be abstract.
 */
package com.tortevo.mobile.virtual_classes.program_details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener
import com.tortevo.mobile.virtual_classes.program_details.navigation.IVirtualClassesProgramDetailsNavigation
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenter
import com.tortevo.mobile.virtual_classes.program_details.presenter.VirtualClassesProgramDetailsPresenterArguments
import com.tortevo.mobile.virtual_classes.program_details.usecase.IVirtualClassesProgramDetailsUsecase
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The program details screen's graph: the program from the intent, navigation, the presenter as the videos' listener. */
@Module(includes = [VirtualClassesProgramDetailsModule.Declarations::class])
class VirtualClassesProgramDetailsModule : BaseActivityFeatureModule<VirtualClassesProgramDetailsActivity>() {

    /**
     * getStringExtra returns null for a missing key. For the id, !! turns that into a
     * NullPointerException, so every caller of createIntent must pass an id. For the icon, a
     * missing value becomes an empty string.
     */
    @Provides
    fun providePresenterArguments(activity: VirtualClassesProgramDetailsActivity) =
        VirtualClassesProgramDetailsPresenterArguments(
            activity.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID)!!,
            activity.intent.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ICON) ?: ""
        )

    @Module
    interface Declarations {
        @Binds
        fun bindNavigation(instance: VirtualClassesProgramDetailsActivity): IVirtualClassesProgramDetailsNavigation

        // Taps on the video adapter's rows reach the screen-scoped presenter, which hands them to
        // the activity's goToVideoDetails.
        @Binds
        fun bindVideoListener(instance: VirtualClassesProgramDetailsPresenter): IVirtualClassesListItemActionListener

        // The presenter asks for the interface, and this names the class Dagger constructs for it.
        @Binds
        fun bindUseCase(instance: VirtualClassesProgramDetailsUsecase): IVirtualClassesProgramDetailsUsecase
    }
}
