/*
 * Builds the video details screen's bindings. The presenter's arguments are read from the extras
 * that VirtualClassVideoDetailsActivity.createIntent put into the intent. The activity serves as
 * both navigation and player initializer, and the presenter is bound as the listener for selected
 * videos.
 */
package com.tortevo.mobile.virtual_classes.video_details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer
import com.tortevo.mobile.virtual_classes.video_details.navigation.IVirtualClassVideoDetailsNavigation
import com.tortevo.mobile.virtual_classes.video_details.presenter.VirtualClassVideoDetailsPresenter
import com.tortevo.mobile.virtual_classes.video_details.presenter.VirtualClassVideoDetailsPresenterArguments
import com.tortevo.mobile.virtual_classes.video_details.usecases.IVirtualClassVideoDetailsUseCase
import com.tortevo.mobile.virtual_classes.video_details.usecases.VirtualClassVideoDetailsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The video details screen's graph: the video from the intent, the activity as navigation and player, the presenter as the rows' listener. */
@Module(includes = [VirtualClassVideoDetailsModule.Declarations::class])
class VirtualClassVideoDetailsModule : BaseActivityFeatureModule<VirtualClassVideoDetailsActivity>() {

    /**
     * A missing video id becomes an empty string. An icon url that is missing or empty becomes
     * null; for example, a search result with an empty icon arrives here as null.
     */
    @Provides
    fun providePresenterArguments(activity: VirtualClassVideoDetailsActivity) =
        VirtualClassVideoDetailsPresenterArguments(
            activity.intent.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID).orEmpty(),
            activity.intent.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_ICON_URL)?.takeIf { it.isNotEmpty() }
        )

    @Module
    interface Declarations {
        // The presenter's use case is asked for by interface, and Dagger supplies
        // VirtualClassVideoDetailsUseCase.
        @Binds
        fun bindUseCase(instance: VirtualClassVideoDetailsUseCase): IVirtualClassVideoDetailsUseCase

        // The activity's navigation finishes it when it goes to the upgrade screen, and starts
        // another copy of itself for another video.
        @Binds
        fun bindNavigation(instance: VirtualClassVideoDetailsActivity): IVirtualClassVideoDetailsNavigation

        // The activity either offers the play button or puts the player fragment in place,
        // depending on autoPlay; it is injectable here through the interface.
        @Binds
        fun bindPlayerInitializer(instance: VirtualClassVideoDetailsActivity): IVideoPlayerInitializer

        // Video rows such as VirtualClassesVideoListItemView report a tap through
        // IVideoSelectedListener, so on this screen a selected video reaches the presenter's
        // onVideoClicked.
        @Binds
        fun bindVideoListener(instance: VirtualClassVideoDetailsPresenter): IVideoSelectedListener
    }
}
