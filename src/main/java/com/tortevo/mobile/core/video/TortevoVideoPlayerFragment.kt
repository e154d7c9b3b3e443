package com.tortevo.mobile.core.video

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.core.video.navigation.ITortevoVideoPlayerNavigation
import com.tortevo.mobile.core.video.presenter.TortevoVideoPlayerPresenter
import com.tortevo.mobile.core.video.view.TortevoVideoPlayerView
import dagger.android.support.AndroidSupportInjection

/**
 * The video player (ExoPlayer, with casting), placed by a screen that shows a video. Its host activity may provide
 * a listener of the video (IVideoPlayerActionsListenerProvider) and hear when it shows (IVideoInitializedActionsListener).
 */
class TortevoVideoPlayerFragment : BaseFragment2<TortevoVideoPlayerView, TortevoVideoPlayerPresenter>(),
    ITortevoVideoPlayerNavigation {

    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"
        val FRAGMENT_TAG: String? = TortevoVideoPlayerFragment::class.java.canonicalName

        fun newInstance(arguments: TortevoVideoPlayerArguments) = TortevoVideoPlayerFragment().apply {
            this.arguments = Bundle().apply { putSerializable(EXTRA_ARGUMENTS, arguments) }
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /** Closing the player closes the full-screen screen it fills; in a screen it is part of, it is removed. */
    override fun closePlayer(currentTime: Long) {
        if (viewMVP.isFullScreenVideo()) {
            activity?.finish()
        } else if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
