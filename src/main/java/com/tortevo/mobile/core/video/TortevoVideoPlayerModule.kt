/*
 * A Dagger module for the video player fragment. It reads the player arguments from the fragment's
 * bundle and gets optional listeners from the host activity. It works out the logo overlay
 * settings from an optional brand config. It also binds the presenter, the fragment and the
 * concrete view to the interfaces the rest of the feature injects.
 */
package com.tortevo.mobile.core.video

import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.video.listeners.IVideoInitializedActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListener
import com.tortevo.mobile.core.video.listeners.IVideoPlayerActionsListenerProvider
import com.tortevo.mobile.core.video.listeners.TortevoVideoPlayerActionsListener
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation
import com.tortevo.mobile.core.video.presenter.TortevoVideoPlayerPresenter
import com.tortevo.mobile.core.video.view.ITortevoVideoPlayerView
import com.tortevo.mobile.core.video.view.TortevoVideoPlayerView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides

@Module
class TortevoVideoPlayerModule : BaseFragmentFeatureModule<TortevoVideoPlayerFragment>() {

    /**
     * The fragment must be created with a bundle holding TortevoVideoPlayerArguments under
     * EXTRA_ARGUMENTS. Without the bundle or that entry, this provider throws.
     */
    @Provides
    fun provideFragmentArguments(
        fragment: TortevoVideoPlayerFragment
    ): TortevoVideoPlayerArguments = fragment.arguments!!["EXTRA_ARGUMENTS"] as TortevoVideoPlayerArguments

    /**
     * Gives null when the host activity does not implement the listener interface.
     */
    @Provides
    fun provideVideoInitializationActionsListener(
        fragment: TortevoVideoPlayerFragment
    ): IVideoInitializedActionsListener? = fragment.activity as? IVideoInitializedActionsListener

    /**
     * Gives null when the activity is not a provider or its provide call returns no listener.
     */
    @Provides
    fun provideVideoPlayerActionsListener(
        fragment: TortevoVideoPlayerFragment
    ): IVideoPlayerActionsListener? = (fragment.activity as? IVideoPlayerActionsListenerProvider)
            ?.provide()

    /**
     * A missing brand config turns the overlay off.
     */
    @Provides
    fun provideBrandLogoOverlayEnabled(
        brandConfig: IBrandConfig?
    ): Boolean = brandConfig?.isVideoPlayerOverlayEnabled ?: false

    @Provides
    fun provideBrandLogo(
        brandConfig: IBrandConfig?
    ): String? = brandConfig?.videoPlayerOverlayUrl()

    /**
     * The presenter itself handles player actions, so events sent to this listener reach the
     * presenter.
     */
    @Provides
    fun provideActionsListener(
        presenter: TortevoVideoPlayerPresenter
    ): TortevoVideoPlayerActionsListener = presenter

    @Provides
    fun provideNavigation(
        fragment: TortevoVideoPlayerFragment
    ): ITortevoVideoPlayerNavigation = fragment

    @Provides
    fun provideView(
        view: TortevoVideoPlayerView
    ): ITortevoVideoPlayerView = view
}
